package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.artists_fragment.
 */
public final class ArtistsFragmentBinding implements ViewBinding {
    /**
     * The root view of the artists_fragment layout.
     */
    private final LinearLayout rootView;

    /**
     * The widget with ID R.id.offline_layout in the artists_fragment layout.
     */
    public final LibraryScreenEmptyItemsBinding offlineLayout;

    /**
     * The widget with ID R.id.recycler_view in the artists_fragment layout.
     */
    public final RecyclerView recyclerView;

    /**
     * The widget with ID R.id.title_layout in the artists_fragment layout.
     */
    public final LibraryTitleLayoutBinding titleLayout;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static ArtistsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @param parent the parent of the inflated view to attach to, which may be null
     * @param attachToParent true to attach the inflated view to the parent, false not to
     * @return an inflated view binding
     */
    public static ArtistsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees this layout's root; a null parent with attachToParent
        // true fails at addView.
        View view = inflater.inflate(R.layout.artists_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Fails on the first missing id in the order offline_layout, recycler_view, title_layout, so
     * the message names only that one.
     */
    public static ArtistsFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.offline_layout;
            View offlineLayout = ViewBindings.findChildViewById(rootView, id);
            if (offlineLayout == null) {
                break missingId;
            }
            // The included layout is bound at once, so a child missing inside it throws from that
            // nested bind before later ids here are checked.
            LibraryScreenEmptyItemsBinding offlineLayoutBinding = LibraryScreenEmptyItemsBinding.bind(offlineLayout);

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Same nested bind as offline_layout: a missing child of the title layout is reported
            // by its own binding.
            LibraryTitleLayoutBinding titleLayoutBinding = LibraryTitleLayoutBinding.bind(titleLayout);

            // The root cast requires the layout's root to be a LinearLayout.
            return new ArtistsFragmentBinding((LinearLayout) rootView, offlineLayoutBinding,
                    recyclerView, titleLayoutBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ArtistsFragmentBinding(LinearLayout rootView,
            LibraryScreenEmptyItemsBinding offlineLayout,
            RecyclerView recyclerView, LibraryTitleLayoutBinding titleLayout) {
        this.rootView = rootView;
        this.offlineLayout = offlineLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }
}
