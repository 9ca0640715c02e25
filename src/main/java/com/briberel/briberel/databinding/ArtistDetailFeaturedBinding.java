/*
 * Binds the artist_detail_featured layout, a LinearLayout root holding one RecyclerView that
 * callers reach as featuredPlaylists. Both inflate overloads build the tree and pass it to bind.
 * bind looks up the RecyclerView by id and throws if it is absent, so a successful binding always
 * carries a non-null list view.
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

public final class ArtistDetailFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.featured_playlists among the root's children and cast to RecyclerView.
   */
  @NonNull
  public final RecyclerView featuredPlaylists;

  private ArtistDetailFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuredPlaylists) {
    this.rootView = rootView;
    this.featuredPlaylists = featuredPlaylists;
  }

  @NonNull
  public static ArtistDetailFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent then calls addView on parent, which must not be
    // null in that case.
    View root = inflater.inflate(R.layout.artist_detail_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailFeaturedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.featured_playlists;
      // A view under this id that is not a RecyclerView makes the cast throw ClassCastException
      // instead of the missing-view error.
      RecyclerView featuredPlaylists = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (featuredPlaylists == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though the child was found.
      return new ArtistDetailFeaturedBinding((LinearLayout) rootView, featuredPlaylists);
    }
    // With only one lookup, id here is always R.id.featured_playlists, so the message always names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
