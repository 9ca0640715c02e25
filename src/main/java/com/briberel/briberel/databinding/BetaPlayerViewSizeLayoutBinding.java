package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.beta_player_view_size_layout.
 */
public final class BetaPlayerViewSizeLayoutBinding implements ViewBinding {
    /**
     * The root view of the beta_player_view_size_layout layout.
     */
    private final ConstraintLayout rootView;

    /**
     * The widget with ID R.id.player_fragment in the beta_player_view_size_layout layout, or null if absent.
     */
    public final FrameLayout playerFragment;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static BetaPlayerViewSizeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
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
    public static BetaPlayerViewSizeLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView runs only on request and needs a non-null parent.
        View view = inflater.inflate(R.layout.beta_player_view_size_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * There is no required view, so this never throws for a missing child; playerFragment may be
     * null and callers must check it.
     */
    public static BetaPlayerViewSizeLayoutBinding bind(View rootView) {
        FrameLayout playerFragment = (FrameLayout) ViewBindings.findChildViewById(rootView,
                R.id.player_fragment);

        // The only failure left is the root cast, which requires a ConstraintLayout root.
        return new BetaPlayerViewSizeLayoutBinding((ConstraintLayout) rootView, playerFragment);
    }

    private BetaPlayerViewSizeLayoutBinding(ConstraintLayout rootView,
            FrameLayout playerFragment) {
        this.rootView = rootView;
        this.playerFragment = playerFragment;
    }
}
