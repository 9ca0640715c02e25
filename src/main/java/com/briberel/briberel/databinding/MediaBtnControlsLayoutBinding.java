/*
 * Wraps the media control layout: previous, play, next and loop image buttons, a media route
 * button and a flexbox layout, all on a ConstraintLayout root. Callers inflate the layout or pass
 * an existing root to bind. bind checks all six children in order and throws with the resource
 * name of the first one missing, so every public field is non-null on any instance.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class MediaBtnControlsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout buttonLayout;

  @NonNull
  public final MediaRouteButton exoCast;

  @NonNull
  public final ImageButton loopButton;

  @NonNull
  public final ImageButton nextSong;

  @NonNull
  public final ImageButton playSong;

  @NonNull
  public final ImageButton prevSong;

  private MediaBtnControlsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout buttonLayout, @NonNull MediaRouteButton exoCast,
      @NonNull ImageButton loopButton, @NonNull ImageButton nextSong,
      @NonNull ImageButton playSong, @NonNull ImageButton prevSong) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.exoCast = exoCast;
    this.loopButton = loopButton;
    this.nextSong = nextSong;
    this.playSong = playSong;
    this.prevSong = prevSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaBtnControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaBtnControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.media_btn_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaBtnControlsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_layout;
      FlexboxLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.exo_cast;
      // The result is assigned to MediaRouteButton from the androidx media router library, so a
      // view with this id of another class throws ClassCastException here.
      MediaRouteButton exoCast = ViewBindings.findChildViewById(rootView, id);
      if (exoCast == null) {
        break missingId;
      }

      id = R.id.loop_button;
      ImageButton loopButton = ViewBindings.findChildViewById(rootView, id);
      if (loopButton == null) {
        break missingId;
      }

      id = R.id.next_song;
      ImageButton nextSong = ViewBindings.findChildViewById(rootView, id);
      if (nextSong == null) {
        break missingId;
      }

      id = R.id.play_song;
      ImageButton playSong = ViewBindings.findChildViewById(rootView, id);
      if (playSong == null) {
        break missingId;
      }

      id = R.id.prev_song;
      // If only prev_song is missing, the five earlier lookups all succeed, id ends as
      // R.id.prev_song, and the message names prev_song.
      ImageButton prevSong = ViewBindings.findChildViewById(rootView, id);
      if (prevSong == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new MediaBtnControlsLayoutBinding((ConstraintLayout) rootView, buttonLayout, exoCast,
          loopButton, nextSong, playSong, prevSong);
    }
    // Reached only through a break, so id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
