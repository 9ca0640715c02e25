/*
 * Binds the media player controls layout to typed references. inflate builds the view tree from
 * R.layout.media_player_controls_fragment and hands its root to bind. bind looks up ten child
 * views by id in a fixed order, wraps two of them in nested bindings, and only then builds an
 * instance. The first id that cannot be found stops the lookups and is named in a
 * NullPointerException, so a returned binding never holds a null field. All fields are final and
 * set once, so a binding reflects the views present when bind ran.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaPlayerControlsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LinearLayout bannerLayouts;

  @NonNull
  public final ComposeView composeView;

  /**
   * Not a view but a nested binding rooted at the view found under control_btn_layout, so its own
   * fields reach the views inside that subtree.
   */
  @NonNull
  public final MediaBtnControlsLayoutBinding controlBtnLayout;

  @NonNull
  public final LottieAnimationView customiseSweep;

  @NonNull
  public final ImageButton favSong;

  @NonNull
  public final ImageButton menuIcon;

  /**
   * Nested NoAdsPanelBinding whose filter_top and textView lookups start from the no_ads_panel
   * view, not from this binding's root.
   */
  @NonNull
  public final NoAdsPanelBinding noAdsPanel;

  /**
   * Typed as FrameLayout here, so the view at progress_bar in this layout must be a FrameLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView songTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private MediaPlayerControlsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView artistName, @NonNull LinearLayout bannerLayouts,
      @NonNull ComposeView composeView, @NonNull MediaBtnControlsLayoutBinding controlBtnLayout,
      @NonNull LottieAnimationView customiseSweep, @NonNull ImageButton favSong,
      @NonNull ImageButton menuIcon, @NonNull NoAdsPanelBinding noAdsPanel,
      @NonNull FrameLayout progressBar, @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.bannerLayouts = bannerLayouts;
    this.composeView = composeView;
    this.controlBtnLayout = controlBtnLayout;
    this.customiseSweep = customiseSweep;
    this.favSong = favSong;
    this.menuIcon = menuIcon;
    this.noAdsPanel = noAdsPanel;
    this.progressBar = progressBar;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerControlsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // any attaching is done by addView below, so root stays the inflated view rather than becoming
    // the parent.
    View root = inflater.inflate(R.layout.media_player_controls_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerControlsFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw. For example, if artist_name is found but banner_layouts is not, id is
    // R.id.banner_layouts and no later ids are checked.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.banner_layouts;
      LinearLayout bannerLayouts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayouts == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.control_btn_layout;
      View controlBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlBtnLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind with the found view as its root; any exception from
      // it leaves this method directly instead of going through the missingId path.
      MediaBtnControlsLayoutBinding binding_controlBtnLayout = MediaBtnControlsLayoutBinding.bind(controlBtnLayout);

      id = R.id.customise_sweep;
      LottieAnimationView customiseSweep = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (customiseSweep == null) {
        break missingId;
      }

      id = R.id.fav_song;
      ImageButton favSong = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (favSong == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageButton menuIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.no_ads_panel;
      View noAdsPanel = ViewBindings.findChildViewById(rootView, id);
      if (noAdsPanel == null) {
        break missingId;
      }
      // NoAdsPanelBinding.bind searches under this view for filter_top and textView, throws its
      // own NullPointerException naming whichever is missing, and casts this view to LinearLayout.
      NoAdsPanelBinding binding_noAdsPanel = NoAdsPanelBinding.bind(noAdsPanel);

      id = R.id.progress_bar;
      FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a FrameLayout; any other root type makes bind
      // fail with ClassCastException even after every lookup has succeeded.
      return new MediaPlayerControlsFragmentBinding((FrameLayout) rootView, artistName,
          bannerLayouts, composeView, binding_controlBtnLayout, customiseSweep, favSong, menuIcon,
          binding_noAdsPanel, progressBar, songTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
