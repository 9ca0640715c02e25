/*
 * Binds the seven child views of the artist_detail_song_item layout into typed fields. inflate
 * creates the view tree and hands its root to bind, which looks up each child by id in a fixed
 * order and throws at the first one that is missing. Every view here is required, so all fields
 * are non-null once an instance exists. The root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.SongDownloadingStateView;

import androidx.viewbinding.ViewBindings;

public final class ArtistDetailSongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addRemoveSong;

  @NonNull
  public final SongDownloadingStateView downloadStateView;

  @NonNull
  public final ImageView likeSong;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final ImageView songIcon;

  @NonNull
  public final TextView songTitle;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ArtistDetailSongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addRemoveSong, @NonNull SongDownloadingStateView downloadStateView,
      @NonNull ImageView likeSong, @NonNull RelativeLayout linearLayout,
      @NonNull TextView songArtist, @NonNull ImageView songIcon, @NonNull TextView songTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs, while the
    // parent still provides layout params. The root is added to parent by hand only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.artist_detail_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailSongItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup under way, so the exception can name the view that caused the
    // break.
    int id;
    // Any null lookup jumps past the return to the throw; since the checks run in order, only the
    // first missing view is reported even when several are absent.
    missingId: {
      id = R.id.add_remove_song;
      ImageButton addRemoveSong = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveSong == null) {
        break missingId;
      }

      id = R.id.download_state_view;
      SongDownloadingStateView downloadStateView = ViewBindings.findChildViewById(rootView, id);
      if (downloadStateView == null) {
        break missingId;
      }

      id = R.id.like_song;
      ImageView likeSong = ViewBindings.findChildViewById(rootView, id);
      if (likeSong == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_icon;
      ImageView songIcon = ViewBindings.findChildViewById(rootView, id);
      if (songIcon == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view whose root is not a ConstraintLayout.
      return new ArtistDetailSongItemBinding((ConstraintLayout) rootView, addRemoveSong,
          downloadStateView, likeSong, linearLayout, songArtist, songIcon, songTitle);
    }
    // getResourceName gives the package-qualified name of the failing id, so a missing song title
    // yields a message ending in id/song_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
