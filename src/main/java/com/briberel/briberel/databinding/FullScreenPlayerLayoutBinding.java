/*
 * Binds the full_screen_player_layout layout, rooted in a FrameLayout, to typed fields. Callers
 * inflate through either inflate method or pass an existing root to bind. Both paths run the same
 * lookups. Two entries, control_btn_layout and no_ads_panel_small, are included layouts and are
 * exposed as their own binding objects rather than as plain views. Every lookup is required, and
 * the first missing ID ends the search with a NullPointerException.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class FullScreenPlayerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so another root type fails with a
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final RelativeLayout closeBtn;

  /**
   * A nested binding for the included control layout, so its child views are reached through this
   * object rather than through a raw View.
   */
  public final MediaBtnControlsLayoutBinding controlBtnLayout;

  public final RelativeLayout minimizeBtn;

  public final NoAdsPanelSmallBinding noAdsPanelSmall;

  public final FrameLayout progressBar;

  public final ConstraintLayout topLayout;

  public final FrameLayout videoPlaybackFragment;

  private FullScreenPlayerLayoutBinding(FrameLayout rootView,
      RelativeLayout closeBtn, MediaBtnControlsLayoutBinding controlBtnLayout,
      RelativeLayout minimizeBtn, NoAdsPanelSmallBinding noAdsPanelSmall,
      FrameLayout progressBar, ConstraintLayout topLayout,
      FrameLayout videoPlaybackFragment) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.controlBtnLayout = controlBtnLayout;
    this.minimizeBtn = minimizeBtn;
    this.noAdsPanelSmall = noAdsPanelSmall;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.videoPlaybackFragment = videoPlaybackFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FullScreenPlayerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FullScreenPlayerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to the check below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.full_screen_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullScreenPlayerLayoutBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the
    // first ID that could not be found.
    missingId: {
      id = R.id.close_btn;
      RelativeLayout closeBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.control_btn_layout;
      // Fetched as a plain View with no cast, since only its presence matters before it is wrapped
      // below.
      View controlBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlBtnLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it exists only when
      // control_btn_layout was found.
      MediaBtnControlsLayoutBinding binding_controlBtnLayout = MediaBtnControlsLayoutBinding.bind(controlBtnLayout);

      id = R.id.minimize_btn;
      RelativeLayout minimizeBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (minimizeBtn == null) {
        break missingId;
      }

      id = R.id.no_ads_panel_small;
      View noAdsPanelSmall = ViewBindings.findChildViewById(rootView, id);
      if (noAdsPanelSmall == null) {
        break missingId;
      }
      // Same pattern for the second included layout: the null check comes first, then the wrap.
      NoAdsPanelSmallBinding binding_noAdsPanelSmall = NoAdsPanelSmallBinding.bind(noAdsPanelSmall);

      id = R.id.progress_bar;
      FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.video_playback_fragment;
      FrameLayout videoPlaybackFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackFragment == null) {
        break missingId;
      }

      return new FullScreenPlayerLayoutBinding((FrameLayout) rootView, closeBtn,
          binding_controlBtnLayout, minimizeBtn, binding_noAdsPanelSmall, progressBar, topLayout,
          videoPlaybackFragment);
    }
    // The numeric ID left in id is resolved to its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
