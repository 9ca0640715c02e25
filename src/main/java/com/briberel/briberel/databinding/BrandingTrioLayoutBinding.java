package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

/**
 * A view binding class for the layout R.layout.branding_trio_layout.
 */
public final class BrandingTrioLayoutBinding implements ViewBinding {
    /**
     * The root view of the branding_trio_layout layout.
     */
    private final LinearLayout rootView;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static BrandingTrioLayoutBinding inflate(LayoutInflater inflater) {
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
    public static BrandingTrioLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView runs only when requested and needs a non-null parent.
        View view = inflater.inflate(R.layout.branding_trio_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * There are no child views to find, so the only checks are the null test and the root cast.
     */
    public static BrandingTrioLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BrandingTrioLayoutBinding((LinearLayout) rootView);
    }

    private BrandingTrioLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }
}
