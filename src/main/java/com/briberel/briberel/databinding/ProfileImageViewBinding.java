/*
 * Wraps the profile_image_view layout: a RelativeLayout root with an ImageView and a
 * ShapeableImageView. bind looks up profile_button before profile_image and calls the private
 * constructor only when both are found. Otherwise the exception names the first id whose lookup
 * came back null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView profileButton,
      @NonNull ShapeableImageView profileImage) {
    this.rootView = rootView;
    this.profileButton = profileButton;
    this.profileImage = profileImage;
  }

  @NonNull
  public static ProfileImageViewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump straight to the code after the block while id keeps
    // the id that failed; with profile_button missing, profile_image is never looked up.
    missingId: {
      id = R.id.profile_button;
      ImageView profileButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // If the view with this id is a plain ImageView rather than a ShapeableImageView, this cast
      // throws ClassCastException, not the missing-view exception.
      ShapeableImageView profileImage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new ProfileImageViewBinding((RelativeLayout) rootView, profileButton, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
