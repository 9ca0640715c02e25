/*
 * Mutable description of a popup menu: a title, a subtitle and a list of PopupMenuItemViewModel
 * entries, each exposed through a getter and a setter.
 */
package com.briberel.briberel.viewmodels;

import java.util.List;

public final class PopupMenuViewModel {
    public static final int $stable = 8;
    private List<PopupMenuItemViewModel> menuItems;
    private String subTitle;
    private String title;

    public PopupMenuViewModel(String title, String subTitle, List<PopupMenuItemViewModel> menuItems) {
        this.title = title;
        this.subTitle = subTitle;
        this.menuItems = menuItems;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Returns the stored list reference itself rather than a copy. Changes a caller makes to the
     * list are seen by every other holder of this model, and the setter likewise keeps the
     * caller's list.
     */
    public final List<PopupMenuItemViewModel> getMenuItems() {
        return this.menuItems;
    }

    public final void setMenuItems(List<PopupMenuItemViewModel> menuItems) {
        this.menuItems = menuItems;
    }
}
