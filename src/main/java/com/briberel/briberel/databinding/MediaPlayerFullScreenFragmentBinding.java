/*
 * Binds media_player_full_screen_fragment, a FrameLayout root holding a close button, a
 * media-controls row with previous, play and next buttons, and two FrameLayout children. The
 * inflate overloads produce the root view and pass it to bind. bind finds all seven children, and
 * only when every one is present does it build the binding; otherwise it throws naming the first
 * missing id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class MediaPlayerFullScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout mediaControls;

  @NonNull
  public final ImageButton nextSong;

  @NonNull
  public final ImageButton playSong;

  @NonNull
  public final ImageButton prevSong;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final FrameLayout videoPlaybackFragment;

  private MediaPlayerFullScreenFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull LinearLayout mediaControls,
      @NonNull ImageButton nextSong, @NonNull ImageButton playSong, @NonNull ImageButton prevSong,
      @NonNull FrameLayout progressBar, @NonNull FrameLayout videoPlaybackFragment) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.mediaControls = mediaControls;
    this.nextSong = nextSong;
    this.playSong = playSong;
    this.prevSong = prevSong;
    this.progressBar = progressBar;
    this.videoPlaybackFragment = videoPlaybackFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the conditional addView below is the only
    // place attachment happens.
    View root = inflater.inflate(R.layout.media_player_full_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerFullScreenFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The checks run close_btn, media_controls, next_song, play_song, prev_song, progress_bar,
    // video_playback_fragment. If both next_song and progress_bar are missing, the error names
    // next_song, because the block is left at the first failure.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.media_controls;
      LinearLayout mediaControls = rootView.findViewById(id);
      if (mediaControls == null) {
        break missingId;
      }

      id = R.id.next_song;
      ImageButton nextSong = rootView.findViewById(id);
      if (nextSong == null) {
        break missingId;
      }

      id = R.id.play_song;
      ImageButton playSong = rootView.findViewById(id);
      if (playSong == null) {
        break missingId;
      }

      id = R.id.prev_song;
      ImageButton prevSong = rootView.findViewById(id);
      if (prevSong == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_playback_fragment;
      FrameLayout videoPlaybackFragment = rootView.findViewById(id);
      if (videoPlaybackFragment == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root must be a FrameLayout for the cast to
      // succeed.
      return new MediaPlayerFullScreenFragmentBinding((FrameLayout) rootView, closeBtn,
          mediaControls, nextSong, playSong, prevSong, progressBar, videoPlaybackFragment);
    }
    // getResourceName maps the failing id to its resource name, so the message identifies the view
    // in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
