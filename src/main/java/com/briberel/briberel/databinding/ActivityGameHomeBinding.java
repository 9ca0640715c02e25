/*
 * Binds the activity_game_home layout, which exposes nothing but its FrameLayout root. Both
 * inflate overloads route into bind, which only checks for null, casts and wraps the root for
 * getRoot.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityGameHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityGameHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the view is then added with addView,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_game_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameHomeBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". Any other root must be a FrameLayout or
    // the cast throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGameHomeBinding((FrameLayout) rootView);
  }
}
