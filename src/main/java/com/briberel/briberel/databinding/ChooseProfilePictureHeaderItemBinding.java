/*
 * Wraps an inflated header layout whose root is a LinearLayout and exposes three required
 * children: a grid RecyclerView, a ProfileImageView and a LottieAnimationView. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order. It either builds the
 * binding or throws, naming the first child that is absent. The binding holds only references
 * taken at bind time, so it stays tied to that one view hierarchy.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.ProfileImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the choose_profile_picture_header_item layout file. */
public final class ChooseProfilePictureHeaderItemBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so that view must be the
   * layout's top-level view.
   */
  @NonNull private final LinearLayout rootView;

  /** The &#64;+id/profile_icons_grid view. */
  public final RecyclerView profileIconsGrid;

  /** The &#64;+id/profile_image_view view. */
  public final ProfileImageView profileImageView;

  /** The &#64;+id/saving_profile view. */
  public final LottieAnimationView savingProfile;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ChooseProfilePictureHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ChooseProfilePictureHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater derive layout params from it
    // without adding the view; attaching happens explicitly below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.choose_profile_picture_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ChooseProfilePictureHeaderItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView profileIconsGrid,
      @NonNull ProfileImageView profileImageView,
      @NonNull LottieAnimationView savingProfile) {
    this.rootView = rootView;
    this.profileIconsGrid = profileIconsGrid;
    this.profileImageView = profileImageView;
    this.savingProfile = savingProfile;
  }

  @NonNull
  public static ChooseProfilePictureHeaderItemBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after any break it names the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.profile_icons_grid;
      RecyclerView profileIconsGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (profileIconsGrid == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ProfileImageView profileImageView = (ProfileImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.saving_profile;
      LottieAnimationView savingProfile = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (savingProfile == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ChooseProfilePictureHeaderItemBinding((LinearLayout) rootView, profileIconsGrid,
          profileImageView, savingProfile);
    }
    // Example: if profile_image_view is absent, id still holds R.id.profile_image_view, and the
    // message ends with its package-qualified name, id/profile_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
