/*
 * Binds one playlist_detail_song_item row. The row is a ConstraintLayout with add/remove, like and
 * icon image views, a download-state view, a RelativeLayout, and artist and title text. inflate
 * builds the row detached unless attachToParent is set, and then bind looks up all seven children
 * in field order. Every child is required, so a returned binding has no null fields, and the first
 * missing id ends binding with a NullPointerException that names its resource. Holding the binding
 * lets code reach the row's views through fields instead of repeated lookups.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.SongDownloadingStateView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PlaylistDetailSongItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton addRemoveSong;

  public final SongDownloadingStateView downloadStateView;

  public final ImageView likeSong;

  /**
   * Typed as RelativeLayout and bound from the id linearLayout. The name and the type differ, and
   * the code goes by the type.
   */
  public final RelativeLayout linearLayout;

  public final TextView songArtist;

  public final ImageView songIcon;

  public final TextView songTitle;

  /**
   * Stores each reference as passed. bind has already confirmed every one is non-null.
   */
  private PlaylistDetailSongItemBinding(ConstraintLayout rootView,
      ImageButton addRemoveSong, SongDownloadingStateView downloadStateView,
      ImageView likeSong, RelativeLayout linearLayout,
      TextView songArtist, ImageView songIcon, TextView songTitle) {
    this.rootView = rootView;
    this.addRemoveSong = addRemoveSong;
    this.downloadStateView = downloadStateView;
    this.likeSong = likeSong;
    this.linearLayout = linearLayout;
    this.songArtist = songArtist;
    this.songIcon = songIcon;
    this.songTitle = songTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlaylistDetailSongItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaylistDetailSongItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the row, while attachToRoot false
    // leaves any attaching to addView below. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.playlist_detail_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup both assigns id and checks for null. Removing an id assignment would make a
   * failure report the previous view's name.
   */
  public static PlaylistDetailSongItemBinding bind(View rootView) {
    // id holds the view last looked up, so a failed check reports that view's name.
    int id;
    missingId: {
      id = R.id.add_remove_song;
      ImageButton addRemoveSong = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addRemoveSong == null) {
        break missingId;
      }

      id = R.id.download_state_view;
      SongDownloadingStateView downloadStateView =
          (SongDownloadingStateView) ViewBindings.findChildViewById(rootView, id);
      if (downloadStateView == null) {
        break missingId;
      }

      id = R.id.like_song;
      ImageView likeSong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeSong == null) {
        break missingId;
      }

      // A view found under this id that is not a RelativeLayout throws ClassCastException, not the
      // missing-view error.
      id = R.id.linearLayout;
      RelativeLayout linearLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView songArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_icon;
      ImageView songIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songIcon == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new PlaylistDetailSongItemBinding((ConstraintLayout) rootView, addRemoveSong,
          downloadStateView, likeSong, linearLayout, songArtist, songIcon, songTitle);
    }
    // Reached only through a break. For example, if the first five views are found but song_icon
    // is missing, the message names song_icon and song_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
