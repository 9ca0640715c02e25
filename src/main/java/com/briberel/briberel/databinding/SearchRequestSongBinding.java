/*
 * Binds the search_request_song layout, a LinearLayout root with one required Button under
 * song_request_button. inflate builds the tree and passes it to bind, which returns the binding or
 * throws a NullPointerException naming that id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SearchRequestSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button songRequestButton;

  private SearchRequestSongBinding(@NonNull LinearLayout rootView,
      @NonNull Button songRequestButton) {
    this.rootView = rootView;
    this.songRequestButton = songRequestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRequestSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRequestSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs; attaching is
    // separate.
    View root = inflater.inflate(R.layout.search_request_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRequestSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.song_request_button;
      // Assigned as Button, so a view of another type under this id throws ClassCastException
      // rather than reaching the null check.
      Button songRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (songRequestButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchRequestSongBinding((LinearLayout) rootView, songRequestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
