/*
 * Binds the artist_item_loading layout: an image container, a placeholder view and a text layout
 * under a ConstraintLayout root. bind looks up all three by id in order and throws with the name
 * of the first one missing. Otherwise it hands them to the private constructor, which only stores
 * them.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ArtistItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout artistImageContainer;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View artistPlaceholderImage;

  @NonNull
  public final LinearLayout artistTextLayout;

  private ArtistItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout artistImageContainer, @NonNull View artistPlaceholderImage,
      @NonNull LinearLayout artistTextLayout) {
    this.rootView = rootView;
    this.artistImageContainer = artistImageContainer;
    this.artistPlaceholderImage = artistPlaceholderImage;
    this.artistTextLayout = artistTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, then adds it to parent by hand only
    // when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.artist_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.artist_image_container;
      RelativeLayout artistImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (artistImageContainer == null) {
        break missingId;
      }

      id = R.id.artist_placeholder_image;
      View artistPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (artistPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.artist_text_layout;
      LinearLayout artistTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistTextLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ArtistItemLoadingBinding((ConstraintLayout) rootView, artistImageContainer,
          artistPlaceholderImage, artistTextLayout);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
