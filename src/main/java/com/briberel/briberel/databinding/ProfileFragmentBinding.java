/*
 * Holds the profile_fragment layout, a ConstraintLayout root that must contain a RecyclerView with
 * id profile_items. The inflate overloads create the view detached, add it to the parent on
 * request and hand it to bind. bind either builds the holder or throws with the missing id's name.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileItems;

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // Attaching is kept out of the inflate call so this line is the only place the root joins a
    // parent; it needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileItems) {
    this.rootView = rootView;
    this.profileItems = profileItems;
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_items;
      RecyclerView profileItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (profileItems == null) {
        break missingId;
      }

      // This is reached only when profile_items was found, so the field set by the constructor is
      // non-null.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, profileItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
