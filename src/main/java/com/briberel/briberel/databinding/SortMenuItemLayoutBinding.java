/*
 * Binds one row of the sort menu: an icon, a title text and an inner LinearLayout, all found by id
 * under a LinearLayout root. Call inflate for a new row or bind for an existing view; both paths
 * end in bind. bind checks the three ids in order and either returns a full binding or throws
 * naming the first one that is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SortMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuSongIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * Found by id among the root's descendants, so it is a different object from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout sortMenuSong;

  private SortMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuSongIcon, @NonNull TextView menuTitle,
      @NonNull LinearLayout sortMenuSong) {
    this.rootView = rootView;
    this.menuSongIcon = menuSongIcon;
    this.menuTitle = menuTitle;
    this.sortMenuSong = sortMenuSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. It is attached below only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.sort_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, then title, then row layout. That order decides which id the exception
      // names when more than one is missing.
      id = R.id.menu_song_icon;
      ImageView menuSongIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuSongIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.sort_menu_song;
      LinearLayout sortMenuSong = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortMenuSong == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new SortMenuItemLayoutBinding((LinearLayout) rootView, menuSongIcon, menuTitle,
          sortMenuSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
