/*
 * Binds the home_fragment layout, whose root is a ConstraintLayout, exposing seven child views and
 * one nested binding. bind looks up each id under the root, checks the result for null and casts
 * it. For home_offline it wraps the found view with HomeOfflineBinding.bind instead of keeping the
 * raw view. A returned binding therefore has every field non-null, and views inside the included
 * layout are reached through homeOffline.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.ProfileImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeView;

  public final FrameLayout downloadPanel;

  public final ProfileImageView homeImageView;

  /**
   * A binding, not a view. Use homeOffline.getRoot() for the included view itself and its fields
   * for the views inside it.
   */
  public final HomeOfflineBinding homeOffline;

  public final ScrollView homeScroll;

  public final LinearLayout infoLayouts;

  public final FrameLayout mediaPlayerMini;

  public final ConstraintLayout profileImageViewLayout;

  /**
   * Private, so only bind constructs it, and only after all eight checks pass.
   */
  private HomeFragmentBinding(ConstraintLayout rootView,
      ComposeView composeView, FrameLayout downloadPanel,
      ProfileImageView homeImageView, HomeOfflineBinding homeOffline,
      ScrollView homeScroll, LinearLayout infoLayouts,
      FrameLayout mediaPlayerMini, ConstraintLayout profileImageViewLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.downloadPanel = downloadPanel;
    this.homeImageView = homeImageView;
    this.homeOffline = homeOffline;
    this.homeScroll = homeScroll;
    this.infoLayouts = infoLayouts;
    this.mediaPlayerMini = mediaPlayerMini;
    this.profileImageViewLayout = profileImageViewLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The layout is inflated detached so that bind
   * gets its own root, then attached by hand.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentBinding bind(View rootView) {
    int id;
    // id holds the current lookup's id, so a break reports the first absent view in this order;
    // for example, compose_view is reported ahead of download_panel.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.download_panel;
      FrameLayout downloadPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadPanel == null) {
        break missingId;
      }

      id = R.id.home_image_view;
      ProfileImageView homeImageView = (ProfileImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.home_offline;
      // Kept as a plain View because it is only passed to HomeOfflineBinding.bind, which does its
      // own casting.
      View homeOffline = ViewBindings.findChildViewById(rootView, id);
      if (homeOffline == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If HomeOfflineBinding.bind throws, its exception
      // escapes from here unchanged, naming an id inside that layout rather than home_offline, and
      // home_scroll and the later ids are never checked.
      HomeOfflineBinding binding_homeOffline = HomeOfflineBinding.bind(homeOffline);

      id = R.id.home_scroll;
      ScrollView homeScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.info_layouts;
      LinearLayout infoLayouts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayouts == null) {
        break missingId;
      }

      id = R.id.media_player_mini;
      FrameLayout mediaPlayerMini = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerMini == null) {
        break missingId;
      }

      id = R.id.profile_image_view_layout;
      ConstraintLayout profileImageViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileImageViewLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout last, so a wrong root type raises a
      // ClassCastException only after all children have been found.
      return new HomeFragmentBinding((ConstraintLayout) rootView, composeView, downloadPanel,
          homeImageView, binding_homeOffline, homeScroll, infoLayouts, mediaPlayerMini,
          profileImageViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
