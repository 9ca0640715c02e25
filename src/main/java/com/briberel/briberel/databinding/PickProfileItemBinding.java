/*
 * Binds the pick_profile_item layout, a RelativeLayout root holding a single ShapeableImageView.
 * inflate builds the root detached, optionally adds it to the parent, and calls bind, which throws
 * if profile_image is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class PickProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public static PickProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_profile_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  private PickProfileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView profileImage) {
    this.rootView = rootView;
    this.profileImage = profileImage;
  }

  @NonNull
  public static PickProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image;
      // The cast to ShapeableImageView happens at this assignment, so a different widget with this
      // id throws ClassCastException.
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new PickProfileItemBinding((RelativeLayout) rootView, profileImage);
    }
    // The message ends with the resource name of profile_image, in package:id/profile_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
