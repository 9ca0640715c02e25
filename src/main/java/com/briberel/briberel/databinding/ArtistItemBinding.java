/*
 * Binds the artist_item layout, including a nested ArtistAvatarItemBinding for the included avatar
 * layout. bind finds the avatar container and binds it through ArtistAvatarItemBinding.bind. It
 * then requires the name text, the name layout and the downloaded icon before building the
 * instance. The root ConstraintLayout doubles as songbookLayout, so getRoot and that field return
 * the same view.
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

public final class ArtistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; reach the avatar's own views through it, and its
   * root through its getRoot.
   */
  @NonNull
  public final ArtistAvatarItemBinding artistAvatar;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LinearLayout artistNameLayout;

  @NonNull
  public final ImageView downloaded;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout songbookLayout;

  private ArtistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtistAvatarItemBinding artistAvatar, @NonNull TextView artistName,
      @NonNull LinearLayout artistNameLayout, @NonNull ImageView downloaded,
      @NonNull ConstraintLayout songbookLayout) {
    this.rootView = rootView;
    this.artistAvatar = artistAvatar;
    this.artistName = artistName;
    this.artistNameLayout = artistNameLayout;
    this.downloaded = downloaded;
    this.songbookLayout = songbookLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist_avatar;
      // Found as a plain View because only the container is needed here; the nested bind resolves
      // the views inside it.
      View artistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (artistAvatar == null) {
        break missingId;
      }
      // Bound straight after the null check, so the avatar binding exists before the remaining
      // lookups run.
      ArtistAvatarItemBinding binding_artistAvatar = ArtistAvatarItemBinding.bind(artistAvatar);

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.artist_name_layout;
      LinearLayout artistNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistNameLayout == null) {
        break missingId;
      }

      id = R.id.downloaded;
      ImageView downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root's own songbook layout could not
      // be found that way. It is taken directly from rootView by cast instead, and needs no null
      // check.
      ConstraintLayout songbookLayout = (ConstraintLayout) rootView;

      return new ArtistItemBinding((ConstraintLayout) rootView, binding_artistAvatar, artistName,
          artistNameLayout, downloaded, songbookLayout);
    }
    // Reached only on a break from the block; id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
