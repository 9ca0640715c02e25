/*
 * Binds the artist_avatar_item layout so its nine child views can be reached as typed, non-null
 * fields on a ConstraintLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up the children one by one in a fixed order and throws on the first one it
 * cannot find. On success, getRoot returns the root that holds all nine views.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ArtistAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addBtn;

  /**
   * Declared as ShapeableImageView, so bind casts to that class and fails if the layout uses a
   * plain ImageView under this id.
   */
  @NonNull
  public final ShapeableImageView artistAvatarBackground;

  @NonNull
  public final ShapeableImageView artistPlaceholder;

  /**
   * A CardView child whose id is image_layout. It is found by id like the others, not taken from
   * the root.
   */
  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView membersOnlyLock;

  @NonNull
  public final ImageView playlistPlaceholder;

  /**
   * A RelativeLayout container rather than an image, despite the id, because bind casts the lookup
   * under search_placeholder_image to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout searchPlaceholderImage;

  @NonNull
  public final TextView shortArtistName;

  @NonNull
  public final ImageView songPlaceholder;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned non-null.
   */
  private ArtistAvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addBtn,
      @NonNull ShapeableImageView artistAvatarBackground,
      @NonNull ShapeableImageView artistPlaceholder, @NonNull CardView imageLayout,
      @NonNull ImageView membersOnlyLock, @NonNull ImageView playlistPlaceholder,
      @NonNull RelativeLayout searchPlaceholderImage, @NonNull TextView shortArtistName,
      @NonNull ImageView songPlaceholder) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.artistAvatarBackground = artistAvatarBackground;
    this.artistPlaceholder = artistPlaceholder;
    this.imageLayout = imageLayout;
    this.membersOnlyLock = membersOnlyLock;
    this.playlistPlaceholder = playlistPlaceholder;
    this.searchPlaceholderImage = searchPlaceholderImage;
    this.shortArtistName = shortArtistName;
    this.songPlaceholder = songPlaceholder;
  }

  @NonNull
  public static ArtistAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. attachToParent then decides whether addView
    // runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.artist_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in the order the fields are declared. For example, with addBtn present and
   * artist_placeholder missing, the method stops at the third lookup and the message names
   * artist_placeholder. The later six ids are never searched.
   */
  @NonNull
  public static ArtistAvatarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_btn;
      // findChildViewById searches the children of rootView, not rootView itself, so a root
      // carrying this id would not count.
      ImageView addBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.artist_avatar_background;
      ShapeableImageView artistAvatarBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (artistAvatarBackground == null) {
        break missingId;
      }

      id = R.id.artist_placeholder;
      ShapeableImageView artistPlaceholder = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (artistPlaceholder == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CardView imageLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.members_only_lock;
      ImageView membersOnlyLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (membersOnlyLock == null) {
        break missingId;
      }

      id = R.id.playlist_placeholder;
      ImageView playlistPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playlistPlaceholder == null) {
        break missingId;
      }

      id = R.id.search_placeholder_image;
      RelativeLayout searchPlaceholderImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.short_artist_name;
      TextView shortArtistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shortArtistName == null) {
        break missingId;
      }

      id = R.id.song_placeholder;
      ImageView songPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songPlaceholder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found. A root of
      // another class throws ClassCastException at this point.
      return new ArtistAvatarItemBinding((ConstraintLayout) rootView, addBtn,
          artistAvatarBackground, artistPlaceholder, imageLayout, membersOnlyLock,
          playlistPlaceholder, searchPlaceholderImage, shortArtistName, songPlaceholder);
    }
    // Runs only through a break, when id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
