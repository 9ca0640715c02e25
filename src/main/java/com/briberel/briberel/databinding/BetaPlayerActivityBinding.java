package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.mediaplayers.ErrorLoadingView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.beta_player_activity.
 */
public final class BetaPlayerActivityBinding implements ViewBinding {
    /**
     * The root view of the beta_player_activity layout.
     */
    private final RelativeLayout rootView;

    /**
     * The widget with ID R.id.close_btn in the beta_player_activity layout, or null if absent.
     */
    public final ImageButton closeBtn;

    /**
     * The widget with ID R.id.error_loading_song in the beta_player_activity layout.
     */
    public final ErrorLoadingView errorLoadingSong;

    /**
     * The widget with ID R.id.full_screen_button in the beta_player_activity layout.
     */
    public final ImageButton fullScreenButton;

    /**
     * The widget with ID R.id.fullscreen_content in the beta_player_activity layout, or null if absent.
     */
    public final FrameLayout fullscreenContent;

    /**
     * The widget with ID R.id.media_player_container in the beta_player_activity layout, or null if absent.
     */
    public final RelativeLayout mediaPlayerContainer;

    /**
     * The widget with ID R.id.minimize_btn in the beta_player_activity layout, or null if absent.
     */
    public final ImageButton minimizeBtn;

    /**
     * The widget with ID R.id.player_controls_fragment in the beta_player_activity layout, or null if absent.
     */
    public final FrameLayout playerControlsFragment;

    /**
     * The widget with ID R.id.player_fragment in the beta_player_activity layout, or null if absent.
     */
    public final BetaPlayerViewSizeLayoutBinding playerFragment;

    /**
     * The widget with ID R.id.sk_crown_faded in the beta_player_activity layout, or null if absent.
     */
    public final ImageView skCrownFaded;

    /**
     * The widget with ID R.id.top_layout in the beta_player_activity layout, or null if absent.
     */
    public final RelativeLayout topLayout;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static BetaPlayerActivityBinding inflate(LayoutInflater inflater) {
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
    public static BetaPlayerActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView runs afterwards only if attachToParent is true, and needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.beta_player_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Optional views are looked up without touching id, so id only ever holds a required id and
     * the exception names only error_loading_song or full_screen_button.
     */
    public static BetaPlayerActivityBinding bind(View rootView) {
        int id;
        missingId: {
            // Only error_loading_song and full_screen_button are required; the rest may be absent.
            ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.close_btn);

            // The first required view; id must be set before the lookup for the failure message to
            // be right.
            id = R.id.error_loading_song;
            ErrorLoadingView errorLoadingSong = (ErrorLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (errorLoadingSong == null) {
                break missingId;
            }

            id = R.id.full_screen_button;
            ImageButton fullScreenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton == null) {
                break missingId;
            }

            // Optional: null here means the layout variant lacks this view, and callers must check
            // the field before use.
            FrameLayout fullscreenContent = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.fullscreen_content);

            RelativeLayout mediaPlayerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    R.id.media_player_container);

            ImageButton minimizeBtn = (ImageButton) ViewBindings.findChildViewById(rootView,
                    R.id.minimize_btn);

            FrameLayout playerControlsFragment = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.player_controls_fragment);

            // The included layout is bound only when present, so playerFragment stays null instead
            // of binding a null view.
            View playerFragment = ViewBindings.findChildViewById(rootView, R.id.player_fragment);
            BetaPlayerViewSizeLayoutBinding playerFragmentBinding;
            if (playerFragment == null) {
                playerFragmentBinding = null;
            } else {
                // The nested binding treats its own player_fragment child as optional as well, so
                // it does not throw for an empty include.
                playerFragmentBinding = BetaPlayerViewSizeLayoutBinding.bind(playerFragment);
            }

            ImageView skCrownFaded = (ImageView) ViewBindings.findChildViewById(rootView,
                    R.id.sk_crown_faded);

            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    R.id.top_layout);

            // The root must be a RelativeLayout; the optional fields may hold null.
            return new BetaPlayerActivityBinding((RelativeLayout) rootView, closeBtn,
                    errorLoadingSong, fullScreenButton, fullscreenContent, mediaPlayerContainer,
                    minimizeBtn, playerControlsFragment, playerFragmentBinding, skCrownFaded,
                    topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private BetaPlayerActivityBinding(RelativeLayout rootView,
            ImageButton closeBtn, ErrorLoadingView errorLoadingSong,
            ImageButton fullScreenButton, FrameLayout fullscreenContent,
            RelativeLayout mediaPlayerContainer, ImageButton minimizeBtn,
            FrameLayout playerControlsFragment,
            BetaPlayerViewSizeLayoutBinding playerFragment, ImageView skCrownFaded,
            RelativeLayout topLayout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.errorLoadingSong = errorLoadingSong;
        this.fullScreenButton = fullScreenButton;
        this.fullscreenContent = fullscreenContent;
        this.mediaPlayerContainer = mediaPlayerContainer;
        this.minimizeBtn = minimizeBtn;
        this.playerControlsFragment = playerControlsFragment;
        this.playerFragment = playerFragment;
        this.skCrownFaded = skCrownFaded;
        this.topLayout = topLayout;
    }
}
