/*
 * Binds the pick_playlist_item layout, holding its ImageView and a plain View found by the
 * playlist_mask id under a RelativeLayout root. bind requires both ids to resolve and otherwise
 * throws with the missing id's name.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class PickPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playlistImage;

  /**
   * Typed only as View, so any view class placed under that id satisfies the lookup.
   */
  @NonNull
  public final View playlistMask;

  private PickPlaylistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playlistImage, @NonNull View playlistMask) {
    this.rootView = rootView;
    this.playlistImage = playlistImage;
    this.playlistMask = playlistMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching, if requested, is done below with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pick_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickPlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playlist_image;
      ImageView playlistImage = rootView.findViewById(id);
      if (playlistImage == null) {
        break missingId;
      }

      // Checked after playlist_image, so if both are missing the message names playlist_image.
      id = R.id.playlist_mask;
      View playlistMask = rootView.findViewById(id);
      if (playlistMask == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new PickPlaylistItemBinding((RelativeLayout) rootView, playlistImage, playlistMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
