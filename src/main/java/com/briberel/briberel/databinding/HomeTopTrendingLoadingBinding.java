/*
 * Binds home_top_trending_loading, whose root ShimmerFrameLayout is also exposed as
 * topTrendingHitsLoading, together with two column layouts that may be absent. Unlike the other
 * bindings, bind never throws for a missing child. Callers must null-check column1 and column2
 * before using them.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briberel.briberel.R;

public final class HomeTopTrendingLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @Nullable
  public final LinearLayout column1;

  @Nullable
  public final LinearLayout column2;

  @NonNull
  public final ShimmerFrameLayout topTrendingHitsLoading;

  private HomeTopTrendingLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @Nullable LinearLayout column1, @Nullable LinearLayout column2,
      @NonNull ShimmerFrameLayout topTrendingHitsLoading) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.topTrendingHitsLoading = topTrendingHitsLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopTrendingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopTrendingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_top_trending_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no explicit null check, so a null rootView surfaces as a NullPointerException from
   * the first findViewById call.
   */
  @NonNull
  public static HomeTopTrendingLoadingBinding bind(@NonNull View rootView) {
    // The columns are optional, so a missing one is left null.
    LinearLayout column1 = rootView.findViewById(R.id.column1);

    // Each column is looked up on its own, so one can be present while the other is null.
    LinearLayout column2 = rootView.findViewById(R.id.column2);

    // topTrendingHitsLoading is the root itself; the cast throws ClassCastException unless the
    // root is a ShimmerFrameLayout.
    ShimmerFrameLayout topTrendingHitsLoading = (ShimmerFrameLayout) rootView;

    return new HomeTopTrendingLoadingBinding((ShimmerFrameLayout) rootView, column1, column2,
        topTrendingHitsLoading);
  }
}
