/*
 * Binds the artist_search_activity layout: a result list, a hint text, the search box container
 * and an appcompat SearchView, all under a LinearLayout root. inflate passes the inflated root to
 * bind, which requires all four views and throws naming the first one missing. The private
 * constructor only stores the views it is given.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ArtistSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView artistRecyclerView;

  @NonNull
  public final TextView artistSearchBarHintText;

  @NonNull
  public final LinearLayout artistSearchBoxLayout;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView. If the layout declared the
   * platform widget, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final SearchView artistSearchEdit;

  private ArtistSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView artistRecyclerView, @NonNull TextView artistSearchBarHintText,
      @NonNull LinearLayout artistSearchBoxLayout, @NonNull SearchView artistSearchEdit) {
    this.rootView = rootView;
    this.artistRecyclerView = artistRecyclerView;
    this.artistSearchBarHintText = artistSearchBarHintText;
    this.artistSearchBoxLayout = artistSearchBoxLayout;
    this.artistSearchEdit = artistSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container layout params are applied to the root; pass a parent to the
   * three-argument form when they matter.
   */
  @NonNull
  public static ArtistSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind. The manual addView runs only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.artist_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the four lookups breaks to the throw below, with id holding the id that
    // failed. For example, a missing hint text leaves id at R.id.artist_search_bar_hint_text.
    missingId: {
      id = R.id.artist_recycler_view;
      RecyclerView artistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artistRecyclerView == null) {
        break missingId;
      }

      id = R.id.artist_search_bar_hint_text;
      TextView artistSearchBarHintText = ViewBindings.findChildViewById(rootView, id);
      if (artistSearchBarHintText == null) {
        break missingId;
      }

      id = R.id.artist_search_box_layout;
      LinearLayout artistSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistSearchBoxLayout == null) {
        break missingId;
      }

      id = R.id.artist_search_edit;
      SearchView artistSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (artistSearchEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ArtistSearchActivityBinding((LinearLayout) rootView, artistRecyclerView,
          artistSearchBarHintText, artistSearchBoxLayout, artistSearchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
