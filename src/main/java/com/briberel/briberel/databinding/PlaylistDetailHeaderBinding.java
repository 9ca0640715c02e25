/*
 * Binds the playlist_detail_header layout: five views under a RelativeLayout root, plus an
 * included layout at playlist_title that is wrapped in its own PlaylistDetailHeaderImageBinding.
 * inflate creates the tree and passes the root to bind. bind resolves the ids in a fixed order,
 * builds the nested binding from the included view, and throws naming the first id it cannot find.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class PlaylistDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyPlaylist;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageButton playAllButton;

  @NonNull
  public final ImageView playlistImage;

  /**
   * Nested binding for the view at playlist_title rather than the view itself; its child views are
   * reached through this object.
   */
  @NonNull
  public final PlaylistDetailHeaderImageBinding playlistTitle;

  private PlaylistDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyPlaylist, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout imageContainer, @NonNull ImageButton playAllButton,
      @NonNull ImageView playlistImage,
      @NonNull PlaylistDetailHeaderImageBinding playlistTitle) {
    this.rootView = rootView;
    this.emptyPlaylist = emptyPlaylist;
    this.headerLayout = headerLayout;
    this.imageContainer = imageContainer;
    this.playAllButton = playAllButton;
    this.playlistImage = playlistImage;
    this.playlistTitle = playlistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.playlist_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_playlist;
      RelativeLayout emptyPlaylist = rootView.findViewById(id);
      if (emptyPlaylist == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.play_all_button;
      ImageButton playAllButton = rootView.findViewById(id);
      if (playAllButton == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      ImageView playlistImage = rootView.findViewById(id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      // Looked up as a plain View because only its root is needed here; its contents are handled
      // by the nested bind call.
      View playlistTitle = rootView.findViewById(id);
      if (playlistTitle == null) {
        break missingId;
      }
      // Any exception from PlaylistDetailHeaderImageBinding.bind propagates from this call rather
      // than through the missingId path below.
      PlaylistDetailHeaderImageBinding binding_playlistTitle = PlaylistDetailHeaderImageBinding.bind(playlistTitle);

      // Passes the nested binding, not the raw playlist_title view, into the constructor.
      return new PlaylistDetailHeaderBinding((RelativeLayout) rootView, emptyPlaylist, headerLayout,
          imageContainer, playAllButton, playlistImage, binding_playlistTitle);
    }
    // id here is one of the six ids looked up in this method: the first one that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
