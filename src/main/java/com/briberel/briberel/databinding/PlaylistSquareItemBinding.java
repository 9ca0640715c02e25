/*
 * Binds a playlist_square_item layout, whose root is a ConstraintLayout, to seven child views, and
 * every one of them is required. inflate builds the view tree and hands it to bind. bind checks
 * the ids in field order and throws a NullPointerException naming the first one that is absent, so
 * only a complete set reaches the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class PlaylistSquareItemBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout with any other root class fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloaded;

  @NonNull
  public final LinearLayout downloadedLayout;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final ImageView playlistImage;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final TextView playlistType;

  @NonNull
  public final ConstraintLayout subtitleLayout;

  private PlaylistSquareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloaded, @NonNull LinearLayout downloadedLayout,
      @NonNull ImageView favourite, @NonNull ImageView playlistImage,
      @NonNull TextView playlistTitle, @NonNull TextView playlistType,
      @NonNull ConstraintLayout subtitleLayout) {
    this.rootView = rootView;
    this.downloaded = downloaded;
    this.downloadedLayout = downloadedLayout;
    this.favourite = favourite;
    this.playlistImage = playlistImage;
    this.playlistTitle = playlistTitle;
    this.playlistType = playlistType;
    this.subtitleLayout = subtitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout params. Attaching happens by
    // hand so that bind receives the item root itself.
    View root = inflater.inflate(R.layout.playlist_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSquareItemBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one is named in the exception.
    int id;
    // Example: if favourite is missing, id equals R.id.favourite when break runs, so the message
    // names favourite even though downloaded and downloaded_layout were found. When several views
    // are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.downloaded;
      ImageView downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.downloaded_layout;
      LinearLayout downloadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadedLayout == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      // R.id constant names mirror the layout's id strings exactly as written. These three
      // camelCase ids must therefore keep that spelling in the XML, while the others stay
      // snake_case.
      id = R.id.playlistImage;
      ImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.playlistTitle;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.playlistType;
      TextView playlistType = ViewBindings.findChildViewById(rootView, id);
      if (playlistType == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      ConstraintLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the order of the
      // lookups above.
      return new PlaylistSquareItemBinding((ConstraintLayout) rootView, downloaded, downloadedLayout,
          favourite, playlistImage, playlistTitle, playlistType, subtitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
