/*
 * Wraps the media player layout, whose root is a FrameLayout, together with one child FrameLayout
 * found at video_playback_fragment. inflate builds the tree from R.layout.media_player_fragment
 * and calls bind. bind returns a binding only when that child exists; otherwise it throws a
 * NullPointerException naming the id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoPlaybackFragment;

  private MediaPlayerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoPlaybackFragment) {
    this.rootView = rootView;
    this.videoPlaybackFragment = videoPlaybackFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the returned root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.media_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // With a single lookup, the only id the error path can ever report is
    // R.id.video_playback_fragment.
    missingId: {
      id = R.id.video_playback_fragment;
      FrameLayout videoPlaybackFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackFragment == null) {
        break missingId;
      }

      // Both the root and the child must be FrameLayout instances; a different type fails its cast
      // with ClassCastException.
      return new MediaPlayerFragmentBinding((FrameLayout) rootView, videoPlaybackFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
