/*
 * Binds home_genres_loading, whose root ShimmerFrameLayout, from the Facebook Shimmer library, is
 * also exposed as genresLoading. bind does no child lookups, so it only rejects null and roots
 * that are not a ShimmerFrameLayout.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briberel.briberel.R;

public final class HomeGenresLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout genresLoading;

  private HomeGenresLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout genresLoading) {
    this.rootView = rootView;
    this.genresLoading = genresLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGenresLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGenresLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.home_genres_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGenresLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // genresLoading and rootView end up as the same object, so a call through genresLoading acts
    // on the root.
    ShimmerFrameLayout genresLoading = (ShimmerFrameLayout) rootView;

    // A root of any other type throws ClassCastException.
    return new HomeGenresLoadingBinding((ShimmerFrameLayout) rootView, genresLoading);
  }
}
