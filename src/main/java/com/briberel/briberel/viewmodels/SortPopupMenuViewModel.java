/*
 * Holds the items of a sort popup menu in a list that can be replaced. The constructor and setter
 * reject null but keep the list reference as given, so later changes the caller makes to that list
 * show through getMenuItems.
 */
package com.briberel.briberel.viewmodels;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SortPopupMenuViewModel {
    public static final int $stable = 8;
    private List<SortPopupItemMenuViewModel> menuItems;

    public SortPopupMenuViewModel(List<SortPopupItemMenuViewModel> menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.menuItems = menuItems;
    }

    public final List<SortPopupItemMenuViewModel> getMenuItems() {
        return this.menuItems;
    }

    public final void setMenuItems(List<SortPopupItemMenuViewModel> menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "<set-?>");
        this.menuItems = menuItems;
    }
}
