/*
 * Binds the song_item layout: two TextViews, an ImageButton, a LinearLayout and a
 * SongDownloadingStateView under a ConstraintLayout root. Callers can inflate a fresh copy, which
 * is then passed to bind, or call bind on a view they already have. bind resolves the five ids in
 * a fixed order and returns a binding only when every one is present; otherwise it throws with the
 * name of the first one missing.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.SongDownloadingStateView;

import androidx.viewbinding.ViewBindings;

public final class SongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final SongDownloadingStateView downloadStateView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton menuIcon;

  @NonNull
  public final TextView songName;

  private SongItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistName,
      @NonNull SongDownloadingStateView downloadStateView, @NonNull LinearLayout linearLayout,
      @NonNull ImageButton menuIcon, @NonNull TextView songName) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.downloadStateView = downloadStateView;
    this.linearLayout = linearLayout;
    this.menuIcon = menuIcon;
    this.songName = songName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent, which is the view bind needs; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.song_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found,
    // and no later id is checked.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.download_state_view;
      // The view with this id must be a SongDownloadingStateView or a subclass, or the cast throws
      // ClassCastException.
      SongDownloadingStateView downloadStateView = (SongDownloadingStateView) ViewBindings.findChildViewById(rootView, id);
      if (downloadStateView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageButton menuIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new SongItemBinding((ConstraintLayout) rootView, artistName, downloadStateView,
          linearLayout, menuIcon, songName);
    }
    // A missing song_name, for example, gives "Missing required view with ID:
    // <package>:id/song_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
