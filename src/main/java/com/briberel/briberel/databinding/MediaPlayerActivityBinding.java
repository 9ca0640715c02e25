/*
 * Wraps the media player screen layout, where only the error view and the full-screen button must
 * exist. The close button and its layout, the full-screen content, the player container, the two
 * fragment frames and a second relative layout may be absent, and are then stored as null. bind
 * looks up every view once in field order and throws only when one of the two required views is
 * missing. Callers must null-check the @Nullable fields before using them.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.mediaplayers.ErrorLoadingView;

import androidx.viewbinding.ViewBindings;

public final class MediaPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no close_btn; check before use.
   */
  @Nullable
  public final ImageButton closeBtn;

  @Nullable
  public final RelativeLayout closeBtnLayout;

  /**
   * Set on every instance, since bind refuses to build one without it.
   */
  @NonNull
  public final ErrorLoadingView errorLoadingSong;

  @NonNull
  public final ImageButton fullScreenButton;

  @Nullable
  public final FrameLayout fullscreenContent;

  @Nullable
  public final RelativeLayout mediaPlayerContainer;

  @Nullable
  public final FrameLayout playerControlsFragment;

  @Nullable
  public final FrameLayout playerFragment;

  @Nullable
  public final RelativeLayout relativeLayout2;

  /**
   * Nullable parameters are stored as given, so a field is null exactly when its lookup found
   * nothing.
   */
  private MediaPlayerActivityBinding(@NonNull RelativeLayout rootView,
      @Nullable ImageButton closeBtn, @Nullable RelativeLayout closeBtnLayout,
      @NonNull ErrorLoadingView errorLoadingSong, @NonNull ImageButton fullScreenButton,
      @Nullable FrameLayout fullscreenContent, @Nullable RelativeLayout mediaPlayerContainer,
      @Nullable FrameLayout playerControlsFragment, @Nullable FrameLayout playerFragment,
      @Nullable RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeBtnLayout = closeBtnLayout;
    this.errorLoadingSong = errorLoadingSong;
    this.fullScreenButton = fullScreenButton;
    this.fullscreenContent = fullscreenContent;
    this.mediaPlayerContainer = mediaPlayerContainer;
    this.playerControlsFragment = playerControlsFragment;
    this.playerFragment = playerFragment;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.media_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerActivityBinding bind(@NonNull View rootView) {
    // Only errorLoadingSong and fullScreenButton are required; the other views may be absent.
    int id;
    missingId: {
      // Optional lookups pass their ids directly and leave id untouched, so the exception below
      // can only name error_loading_song or full_screen_button.
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, R.id.close_btn);

      RelativeLayout closeBtnLayout = ViewBindings.findChildViewById(rootView, R.id.close_btn_layout);

      // id is first set here, before any break, so it always holds a value when the block is left.
      id = R.id.error_loading_song;
      ErrorLoadingView errorLoadingSong = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingSong == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      ImageButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      // If fullscreen_content and player_fragment are both absent but the two required views
      // exist, bind still succeeds, with those two fields left null.
      FrameLayout fullscreenContent = ViewBindings.findChildViewById(rootView, R.id.fullscreen_content);

      RelativeLayout mediaPlayerContainer = ViewBindings.findChildViewById(rootView, R.id.media_player_container);

      FrameLayout playerControlsFragment = ViewBindings.findChildViewById(rootView, R.id.player_controls_fragment);

      FrameLayout playerFragment = ViewBindings.findChildViewById(rootView, R.id.player_fragment);

      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout2);

      // The cast requires the root to be a RelativeLayout, even when every optional view is
      // missing.
      return new MediaPlayerActivityBinding((RelativeLayout) rootView, closeBtn, closeBtnLayout,
          errorLoadingSong, fullScreenButton, fullscreenContent, mediaPlayerContainer,
          playerControlsFragment, playerFragment, relativeLayout2);
    }
    // getResourceName turns whichever required id failed into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
