/*
 * Wraps the profile_faq_header_item layout, which exposes no child views, so the binding holds
 * only its RelativeLayout root.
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

public final class ProfileFaqHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ProfileFaqHeaderItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFaqHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFaqHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.profile_faq_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFaqHeaderItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check on rootView is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ProfileFaqHeaderItemBinding((RelativeLayout) rootView);
  }
}
