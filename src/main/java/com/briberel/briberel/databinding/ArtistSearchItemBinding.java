/*
 * Binds the artist_search_item layout, pairing a nested ArtistAvatarItemBinding for the included
 * avatar with a like button, a linear layout and a title text. bind finds the avatar container and
 * binds its contents through ArtistAvatarItemBinding.bind. It then requires the other three views
 * and throws with the name of the first one missing.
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

public final class ArtistSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its getRoot gives the avatar container and its fields give the
   * avatar's inner views.
   */
  @NonNull
  public final ArtistAvatarItemBinding artistAvatar;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mainTitle;

  private ArtistSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtistAvatarItemBinding artistAvatar, @NonNull ImageView likeButton,
      @NonNull LinearLayout linearLayout, @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.artistAvatar = artistAvatar;
    this.likeButton = likeButton;
    this.linearLayout = linearLayout;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this item's root; the root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.artist_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist_avatar;
      // Only the container is fetched here; the views inside it are resolved by the nested bind on
      // the next step.
      View artistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (artistAvatar == null) {
        break missingId;
      }
      ArtistAvatarItemBinding binding_artistAvatar = ArtistAvatarItemBinding.bind(artistAvatar);

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // The same id name is bound as a RelativeLayout in artist_detail_song_item. The type here
      // depends on the artist_search_item layout, so changing the view's class there must be
      // matched in this field.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      return new ArtistSearchItemBinding((ConstraintLayout) rootView, binding_artistAvatar,
          likeButton, linearLayout, mainTitle);
    }
    // Reached only when a lookup breaks out of the block; the message names that view's resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
