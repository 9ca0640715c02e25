/*
 * Binds the songs fragment layout: one list view plus two included sub-layouts, each exposed as
 * its own binding object rather than as a raw view. bind finds each child by id, and for the two
 * includes it hands the found view to that layout's own bind. A failure inside an included layout
 * therefore surfaces from the nested call. inflate builds the tree and then delegates to bind.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SongsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included offline view. Its own bind has already checked the views inside it.
   */
  @NonNull
  public final LibraryScreenEmptyItemsBinding offlineLayout;

  @NonNull
  public final RecyclerView songbookSongs;

  @NonNull
  public final LibraryTitleLayoutBinding titleLayout;

  private SongsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LibraryScreenEmptyItemsBinding offlineLayout,
      @NonNull RecyclerView songbookSongs, @NonNull LibraryTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.offlineLayout = offlineLayout;
    this.songbookSongs = songbookSongs;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens in the next step, so bind
    // gets the fragment root.
    View root = inflater.inflate(R.layout.songs_fragment, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offline_layout;
      // Fetched as a plain View, because the root type of the include belongs to the nested
      // layout, whose binding does its own cast.
      View offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }
      // This runs before songbook_songs is checked. If views inside the include and a later id are
      // both missing, the nested binding's exception is the one thrown.
      LibraryScreenEmptyItemsBinding binding_offlineLayout = LibraryScreenEmptyItemsBinding.bind(offlineLayout);

      id = R.id.songbook_songs;
      RecyclerView songbookSongs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (songbookSongs == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LibraryTitleLayoutBinding binding_titleLayout = LibraryTitleLayoutBinding.bind(titleLayout);

      return new SongsFragmentBinding((LinearLayout) rootView, binding_offlineLayout, songbookSongs,
          binding_titleLayout);
    }
    // id still holds the failed lookup, for example title_layout when only the title include is
    // absent, and getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
