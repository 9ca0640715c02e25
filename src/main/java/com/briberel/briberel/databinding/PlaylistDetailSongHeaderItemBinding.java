/*
 * Binds the playlist_detail_song_header_item layout: a LinearLayout root that holds the
 * empty-playlist subtitle block, a search button and three text views. Inflation leaves the root
 * detached unless asked to attach it, and then bind resolves the five children by id in a fixed
 * order. It returns a holder only when every child is found. The first absent id stops the lookups
 * and is named in a NullPointerException, so all five fields are non-null in any binding this
 * class returns.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PlaylistDetailSongHeaderItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout emptyPlaylistSubtitleLayout;

  public final BribeRelButton searchButton;

  public final TextView songTitle;

  public final TextView subtitle;

  public final TextView title;

  private PlaylistDetailSongHeaderItemBinding(LinearLayout rootView,
      RelativeLayout emptyPlaylistSubtitleLayout, BribeRelButton searchButton,
      TextView songTitle, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.emptyPlaylistSubtitleLayout = emptyPlaylistSubtitleLayout;
    this.searchButton = searchButton;
    this.songTitle = songTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PlaylistDetailSongHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  public static PlaylistDetailSongHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlist_detail_song_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search under rootView. The final cast means any root other than a LinearLayout throws
   * ClassCastException, even when all five children exist.
   */
  public static PlaylistDetailSongHeaderItemBinding bind(View rootView) {
    // id holds the view last looked up, so a failed check reports that view's name.
    int id;
    missingId: {
      id = R.id.empty_playlist_subtitle_layout;
      RelativeLayout emptyPlaylistSubtitleLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaylistSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.search_button;
      BribeRelButton searchButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // title is checked last, so a layout missing both subtitle and title reports subtitle.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PlaylistDetailSongHeaderItemBinding((LinearLayout) rootView,
          emptyPlaylistSubtitleLayout, searchButton, songTitle, subtitle, title);
    }
    // Reached only through a break, with id holding the missing view. For example, if
    // empty_playlist_subtitle_layout and search_button are found but song_title is not, the
    // message names song_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
