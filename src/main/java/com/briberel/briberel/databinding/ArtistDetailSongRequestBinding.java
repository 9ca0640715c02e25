/*
 * Binds the two child views of the artist_detail_song_request layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind requires both the
 * request layout and its button, and throws naming the first one it cannot find.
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

public final class ArtistDetailSongRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout requestSongLayout;

  @NonNull
  public final Button songRequestButton;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private ArtistDetailSongRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout requestSongLayout, @NonNull Button songRequestButton) {
    this.rootView = rootView;
    this.requestSongLayout = requestSongLayout;
    this.songRequestButton = songRequestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailSongRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailSongRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. When attachToParent is
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.artist_detail_song_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailSongRequestBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.request_song_layout;
      LinearLayout requestSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestSongLayout == null) {
        break missingId;
      }

      id = R.id.song_request_button;
      Button songRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (songRequestButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ArtistDetailSongRequestBinding((LinearLayout) rootView, requestSongLayout,
          songRequestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
