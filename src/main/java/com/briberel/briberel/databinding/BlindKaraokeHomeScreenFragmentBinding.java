package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.blind_karaoke_home_screen_fragment.
 */
public final class BlindKaraokeHomeScreenFragmentBinding implements ViewBinding {
    /**
     * The root view of the blind_karaoke_home_screen_fragment layout.
     */
    private final CoordinatorLayout rootView;

    /**
     * The widget with ID R.id.home_content in the blind_karaoke_home_screen_fragment layout.
     */
    public final ComposeView homeContent;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static BlindKaraokeHomeScreenFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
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
    public static BlindKaraokeHomeScreenFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout's own root; attaching with a null parent
        // throws.
        View view = inflater.inflate(R.layout.blind_karaoke_home_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * home_content is the only required view; if it is absent the exception names its resource.
     */
    public static BlindKaraokeHomeScreenFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.home_content;
            ComposeView homeContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (homeContent == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new BlindKaraokeHomeScreenFragmentBinding((CoordinatorLayout) rootView,
                    homeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private BlindKaraokeHomeScreenFragmentBinding(CoordinatorLayout rootView,
            ComposeView homeContent) {
        this.rootView = rootView;
        this.homeContent = homeContent;
    }
}
