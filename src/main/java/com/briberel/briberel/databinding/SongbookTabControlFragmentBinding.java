/*
 * Binds the songbook_tab_control_fragment layout: two RelativeLayout tabs, two TextViews, an
 * ImageView and a plain View, all under a RelativeLayout root. Callers either inflate the layout,
 * which is then passed to bind, or pass an existing root to bind directly. bind looks up the six
 * ids in a fixed order and builds the object only if every lookup finds a view; otherwise it
 * throws with the name of the first id that is missing.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SongbookTabControlFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout artistsTab;

  @NonNull
  public final TextView artistsTabName;

  @NonNull
  public final TextView playlistTabName;

  @NonNull
  public final RelativeLayout songsTab;

  @NonNull
  public final ImageView songsTabSize;

  @NonNull
  public final View tabUnderscore;

  private SongbookTabControlFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout artistsTab, @NonNull TextView artistsTabName,
      @NonNull TextView playlistTabName, @NonNull RelativeLayout songsTab,
      @NonNull ImageView songsTabSize, @NonNull View tabUnderscore) {
    this.rootView = rootView;
    this.artistsTab = artistsTab;
    this.artistsTabName = artistsTabName;
    this.playlistTabName = playlistTabName;
    this.songsTab = songsTab;
    this.songsTabSize = songsTabSize;
    this.tabUnderscore = tabUnderscore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongbookTabControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongbookTabControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root bind expects, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.songbook_tab_control_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongbookTabControlFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so after a break it names the first missing view, and later
    // ids are not checked.
    missingId: {
      id = R.id.artists_tab;
      // The view with this id must be a RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout artistsTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (artistsTab == null) {
        break missingId;
      }

      id = R.id.artists_tab_name;
      TextView artistsTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistsTabName == null) {
        break missingId;
      }

      id = R.id.playlist_tab_name;
      TextView playlistTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistTabName == null) {
        break missingId;
      }

      id = R.id.songs_tab;
      RelativeLayout songsTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (songsTab == null) {
        break missingId;
      }

      id = R.id.songs_tab_size;
      ImageView songsTabSize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songsTabSize == null) {
        break missingId;
      }

      id = R.id.tab_underscore;
      // This lookup has no cast, so a view of any type with this id is accepted.
      View tabUnderscore = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderscore == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a RelativeLayout for this
      // cast to succeed.
      return new SongbookTabControlFragmentBinding((RelativeLayout) rootView, artistsTab,
          artistsTabName, playlistTabName, songsTab, songsTabSize, tabUnderscore);
    }
    // A missing songs_tab_size, for example, gives "Missing required view with ID:
    // <package>:id/songs_tab_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
