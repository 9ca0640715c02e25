/*
 * Binds the profile_header_item layout: a RelativeLayout root with one ProfileImageView child.
 * Both inflate overloads end in bind, which casts the looked-up child to ProfileImageView. It
 * builds the holder only when that child is present, otherwise throwing with the id's resource
 * name.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.ProfileImageView;

import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProfileImageView profileImageView;

  @NonNull
  public static ProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; because of the false flag, the root is added to
    // the parent by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProfileImageView profileImageView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
  }

  @NonNull
  public static ProfileHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image_view;
      // The cast throws ClassCastException if the view with this id is not a ProfileImageView; a
      // missing view instead gives null and leads to the throw below.
      ProfileImageView profileImageView =
          (ProfileImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      return new ProfileHeaderItemBinding((RelativeLayout) rootView, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
