/*
 * Binds the profile_choose_picture_fragment layout, whose LinearLayout root must contain a
 * RecyclerView with id profile_items. inflate always builds the view detached and optionally adds
 * it to the parent. It then relies on bind, the sole caller of the private constructor, to reject
 * a layout without that list.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileChoosePictureFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profileItems;

  @NonNull
  public static ProfileChoosePictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChoosePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag keeps the inflater from attaching, so
    // addView below is the single point where the root joins the parent.
    View root = inflater.inflate(R.layout.profile_choose_picture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileChoosePictureFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profileItems) {
    this.rootView = rootView;
    this.profileItems = profileItems;
  }

  @NonNull
  public static ProfileChoosePictureFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_items;
      RecyclerView profileItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      // A null lookup leaves the block with id still set to profile_items, which becomes the name
      // in the thrown message.
      if (profileItems == null) {
        break missingId;
      }

      return new ProfileChoosePictureFragmentBinding((LinearLayout) rootView, profileItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
