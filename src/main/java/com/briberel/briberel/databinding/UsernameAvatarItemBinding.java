/*
 * Gives typed access to the username_avatar_item layout, whose only bound child is a
 * ShapeableImageView for the profile image. inflate creates the layout and hands its root to bind.
 * bind checks for that image view and throws, naming its id, if it is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class UsernameAvatarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView profileImageView;

  private UsernameAvatarItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView profileImageView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsernameAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsernameAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated LinearLayout root itself, which bind needs, instead
    // of the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.username_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsernameAvatarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw below can only name profile_image_view.
    missingId: {
      id = R.id.profile_image_view;
      ShapeableImageView profileImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view exception.
      return new UsernameAvatarItemBinding((LinearLayout) rootView, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
