/*
 * Binds the profile_settings_fragment layout, giving typed access to the RecyclerView under its
 * ConstraintLayout root. inflate creates the view tree and bind resolves profile_items, throwing
 * with that id's resource name if it is absent.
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

public final class ProfileSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileItems;

  private ProfileSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileItems) {
    this.rootView = rootView;
    this.profileItems = profileItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is profile_items.
    missingId: {
      id = R.id.profile_items;
      RecyclerView profileItems = rootView.findViewById(id);
      if (profileItems == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the getRoot return type.
      return new ProfileSettingsFragmentBinding((ConstraintLayout) rootView, profileItems);
    }
    // The resource name makes the message show the id by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
