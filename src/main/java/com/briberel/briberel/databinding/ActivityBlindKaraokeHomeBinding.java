/*
 * Binds the activity_blind_karaoke_home layout. Its only exposed view is its FrameLayout root, so
 * no child lookup happens. Both inflate overloads end in bind, which casts the root and wraps it,
 * and getRoot hands that FrameLayout back.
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

public final class ActivityBlindKaraokeHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityBlindKaraokeHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityBlindKaraokeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindKaraokeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blind_karaoke_home, parent, false);
    // Only when asked does the root get added to parent, so a caller that attaches it itself must
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindKaraokeHomeBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView" before the cast
    // runs. A root that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBlindKaraokeHomeBinding((FrameLayout) rootView);
  }
}
