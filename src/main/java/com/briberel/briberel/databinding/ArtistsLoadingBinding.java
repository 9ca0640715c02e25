package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briberel.briberel.R;

/**
 * A view binding class for the layout R.layout.artists_loading.
 */
public final class ArtistsLoadingBinding implements ViewBinding {
    /**
     * The root view of the artists_loading layout.
     */
    private final ShimmerFrameLayout rootView;

    /**
     * The widget with ID R.id.songbook_artists_loading in the artists_loading layout.
     */
    public final ShimmerFrameLayout songbookArtistsLoading;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static ArtistsLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ShimmerFrameLayout getRoot() {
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
    public static ArtistsLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView runs only when requested, and needs a non-null parent.
        View view = inflater.inflate(R.layout.artists_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Unlike the other bindings this one checks for null explicitly, because there is no child
     * lookup to fail on.
     */
    public static ArtistsLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The songbook_artists_loading id is on the root itself, so the field and the root are the
        // same ShimmerFrameLayout; renaming or moving that id breaks this cast.
        ShimmerFrameLayout songbookArtistsLoading = (ShimmerFrameLayout) rootView;

        return new ArtistsLoadingBinding((ShimmerFrameLayout) rootView, songbookArtistsLoading);
    }

    private ArtistsLoadingBinding(ShimmerFrameLayout rootView,
            ShimmerFrameLayout songbookArtistsLoading) {
        this.rootView = rootView;
        this.songbookArtistsLoading = songbookArtistsLoading;
    }
}
