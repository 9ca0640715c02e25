package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.lyrictrackerdroid.ui.LyricAnimationScrollView;
import com.briberel.lyrictrackerdroid.ui.SKAnimatedGradientView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.beta_player_fragment.
 */
public final class BetaPlayerFragmentBinding implements ViewBinding {
    /**
     * The root view of the beta_player_fragment layout.
     */
    private final RelativeLayout rootView;

    /**
     * The widget with ID R.id.loading in the beta_player_fragment layout.
     */
    public final LottieAnimationView loading;

    /**
     * The widget with ID R.id.lyric_scroll in the beta_player_fragment layout.
     */
    public final LyricAnimationScrollView lyricScroll;

    /**
     * The widget with ID R.id.skAnimatedGradientView in the beta_player_fragment layout.
     */
    public final SKAnimatedGradientView skAnimatedGradientView;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static BetaPlayerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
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
    public static BetaPlayerFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root; attaching with a null parent
        // throws.
        View view = inflater.inflate(R.layout.beta_player_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All three views are required and checked in the order loading, lyric_scroll,
     * skAnimatedGradientView; the first missing one is named in the exception.
     */
    public static BetaPlayerFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loading;
            // A view with this id but of another type throws ClassCastException rather than the
            // missing-view exception.
            LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lyric_scroll;
            LyricAnimationScrollView lyricScroll = (LyricAnimationScrollView) ViewBindings.findChildViewById(rootView, id);
            if (lyricScroll == null) {
                break missingId;
            }

            id = R.id.skAnimatedGradientView;
            SKAnimatedGradientView skAnimatedGradientView = (SKAnimatedGradientView) ViewBindings.findChildViewById(rootView, id);
            if (skAnimatedGradientView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for the cast to succeed.
            return new BetaPlayerFragmentBinding((RelativeLayout) rootView, loading, lyricScroll,
                    skAnimatedGradientView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private BetaPlayerFragmentBinding(RelativeLayout rootView,
            LottieAnimationView loading, LyricAnimationScrollView lyricScroll,
            SKAnimatedGradientView skAnimatedGradientView) {
        this.rootView = rootView;
        this.loading = loading;
        this.lyricScroll = lyricScroll;
        this.skAnimatedGradientView = skAnimatedGradientView;
    }
}
