/*
 * Binds the onboarding_activity layout, a FrameLayout root holding a ViewPager2 with id pager.
 * inflate produces a detached root, optionally adds it to the parent, and then calls bind, which
 * fails fast if the pager is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  private OnboardingActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // The root doubles as the container field, so both refer to one view, and a root that is not a
    // FrameLayout fails this cast.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      // The lookup result is cast by this assignment, so a view with this id that is not a
      // ViewPager2 throws ClassCastException instead of reaching the null check.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new OnboardingActivityBinding((FrameLayout) rootView, container, pager);
    }
    // Only reached through the break, with id holding R.id.pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
