/*
 * Popup window that lists sort options from a SortPopupMenuViewModel in a vertical RecyclerView
 * shown next to an anchor view. show inflates the layout, stores the list and the popup in fields,
 * sets the animation, a transparent background and outside-touch behaviour, then calls
 * createMenuItems before it displays the popup and dims the background. createMenuItems reads
 * those fields, so it throws an uninitialized-property exception if it runs before show has set
 * them.
 */
package com.briberel.briberel.ui.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.databinding.SortPopupMenuBinding;
import com.briberel.briberel.supporting.PopupWindowExtensionKt;
import com.briberel.briberel.supporting.RecyclerViewDividerExtension;
import com.briberel.briberel.viewmodels.SortPopupItemMenuViewModel;
import com.briberel.briberel.viewmodels.SortPopupMenuViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SortMenuPopup extends PopupWindow {
    public static final int $stable = 8;
    private final Context context;
    /**
     * Set to this popup in show and passed to SortMenuItemAdapter along with the items.
     */
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private SortPopupMenuViewModel viewModel;

    public SortMenuPopup(Context context, SortPopupMenuViewModel sortPopupMenuViewModel) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sortPopupMenuViewModel, "viewModel");
        this.context = context;
        this.viewModel = sortPopupMenuViewModel;
    }

    public final SortPopupMenuViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(SortPopupMenuViewModel sortPopupMenuViewModel) {
        Intrinsics.checkNotNullParameter(sortPopupMenuViewModel, "<set-?>");
        this.viewModel = sortPopupMenuViewModel;
    }

    private final void createMenuItems() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL; false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // Items are read from the current view model at each show, so a model set through
        // setViewModel beforehand is the one listed.
        List<SortPopupItemMenuViewModel> menuItems = getViewModel().getMenuItems();
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            recyclerView.setAdapter(new SortMenuItemAdapter(menuItems, popupWindow));
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // show inflates a new RecyclerView each time, so this divider is added once per list
            // and dividers do not build up.
            recyclerView.addItemDecoration(new RecyclerViewDividerExtension(context));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        throw null;
    }

    public final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "anchorView");
        // A fresh binding is inflated on every show and replaces the previous content view.
        SortPopupMenuBinding inflate = SortPopupMenuBinding.inflate(LayoutInflater.from(this.context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        setContentView(inflate.getRoot());
        RecyclerView recyclerView = inflate.menuItems;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.menuItems");
        this.recyclerView = recyclerView;
        this.popupWindow = this;
        setAnimationStyle(android.R.style.Animation_Dialog);
        // A color of 0 is fully transparent, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        // Together with focusable, this lets a touch outside the popup dismiss it.
        setOutsideTouchable(true);
        createMenuItems();
        // 8388613 is Gravity.END
        showAsDropDown(view, -600, 0, 8388613);
        // Runs after showAsDropDown, so the popup is already on screen when the background behind
        // it is dimmed.
        PopupWindowExtensionKt.dimBackground(this, 0.9f);
    }
}
