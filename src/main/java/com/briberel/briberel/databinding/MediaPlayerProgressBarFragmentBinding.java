/*
 * Binds the progress bar layout, which is rooted in a LinearLayout. inflate builds
 * R.layout.media_player_progress_bar_fragment and calls bind. bind finds from_time, progress_bar,
 * progress_bar_background, progress_bar_notch and to_time in that order. The two time labels are
 * TextViews, the notch must be a RelativeLayout, and the two bar views are kept as plain View. Any
 * missing id stops the search and is named in a NullPointerException, so a returned binding has
 * all five fields non-null.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaPlayerProgressBarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromTime;

  /**
   * Untyped View, so the layout may use any view class for the bar itself; the same holds for
   * progressBarBackground.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressBarBackground;

  /**
   * Must be a RelativeLayout; any other class at progress_bar_notch fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout progressBarNotch;

  @NonNull
  public final TextView toTime;

  /**
   * Private, so bind is the only way to create an instance, and only after all five lookups have
   * succeeded.
   */
  private MediaPlayerProgressBarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fromTime, @NonNull View progressBar, @NonNull View progressBarBackground,
      @NonNull RelativeLayout progressBarNotch, @NonNull TextView toTime) {
    this.rootView = rootView;
    this.fromTime = fromTime;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.progressBarNotch = progressBarNotch;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerProgressBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerProgressBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root stays detached until the optional addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.media_player_progress_bar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerProgressBarFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Example: a layout containing only from_time and progress_bar stops at
    // progress_bar_background, so the message names that id, and progress_bar_notch and to_time
    // are never searched.
    missingId: {
      id = R.id.from_time;
      TextView fromTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_background;
      View progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar_notch;
      RelativeLayout progressBarNotch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotch == null) {
        break missingId;
      }

      id = R.id.to_time;
      TextView toTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MediaPlayerProgressBarFragmentBinding((LinearLayout) rootView, fromTime,
          progressBar, progressBarBackground, progressBarNotch, toTime);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
