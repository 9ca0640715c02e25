/*
 * Wraps the profile_dark_mode_fragment layout: a ConstraintLayout root holding one required
 * RecyclerView. Every path to an instance passes through bind, so a binding exists only when that
 * list was found, and getRoot returns the same root used for the lookup.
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

public final class ProfileDarkModeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileItems;

  @NonNull
  public static ProfileDarkModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDarkModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so its parent link is set by
    // addView alone; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.profile_dark_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileDarkModeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileItems) {
    this.rootView = rootView;
    this.profileItems = profileItems;
  }

  @NonNull
  public static ProfileDarkModeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_items;
      RecyclerView profileItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (profileItems == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes the layout's root type; any other view passed
      // to bind throws ClassCastException.
      return new ProfileDarkModeFragmentBinding((ConstraintLayout) rootView, profileItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
