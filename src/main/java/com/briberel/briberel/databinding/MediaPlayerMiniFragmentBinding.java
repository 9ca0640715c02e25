/*
 * Binds the mini player layout. inflate builds R.layout.media_player_mini_fragment and hands the
 * root to bind, which finds eight child views by id in a fixed order and builds the binding only
 * when all of them are present. Two of them, progress_bar and progress_bar_background, are kept as
 * plain View with no cast, so any view class is accepted there. The others must match their
 * declared widget types. The first id not found is named in a NullPointerException.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaPlayerMiniFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton playSong;

  /**
   * Plain View here, unlike the FrameLayout that MediaPlayerControlsFragmentBinding expects under
   * the same id. Each binding searches only below its own root, so the two layouts may use
   * different classes.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressBarBackground;

  @NonNull
  public final TextView songTitle;

  /**
   * Same id as the single child in MediaPlayerFragmentBinding, and likewise required to be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout videoPlaybackFragment;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private MediaPlayerMiniFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView artistName, @NonNull ImageButton closeBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton playSong,
      @NonNull View progressBar, @NonNull View progressBarBackground, @NonNull TextView songTitle,
      @NonNull FrameLayout videoPlaybackFragment) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.playSong = playSong;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.songTitle = songTitle;
    this.videoPlaybackFragment = videoPlaybackFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerMiniFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerMiniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own FrameLayout; the parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.media_player_mini_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerMiniFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // For example, if close_btn is missing, id is R.id.close_btn when the break happens, and
    // constraintLayout through video_playback_fragment are never looked up.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The view with this id must be an androidx ConstraintLayout, not just any layout, for the
      // cast to succeed.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.play_song;
      ImageButton playSong = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playSong == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // No cast: whatever view sits at progress_bar is stored as it is.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_background;
      View progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.video_playback_fragment;
      FrameLayout videoPlaybackFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackFragment == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all eight
      // lookups have succeeded.
      return new MediaPlayerMiniFragmentBinding((FrameLayout) rootView, artistName, closeBtn,
          constraintLayout, playSong, progressBar, progressBarBackground, songTitle,
          videoPlaybackFragment);
    }
    // getResourceName gives the id's text form, such as package:id/close_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
