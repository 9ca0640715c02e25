/*
 * Binds home_carousel_loading, whose root LinearLayout is also exposed as carouselLoading. bind
 * looks up no children, so it succeeds for any LinearLayout root and fails only on null or another
 * view type.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class HomeCarouselLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carouselLoading;

  private HomeCarouselLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carouselLoading) {
    this.rootView = rootView;
    this.carouselLoading = carouselLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCarouselLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarouselLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_carousel_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarouselLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // carouselLoading is the root itself, not a child. Both fields refer to the same view object,
    // so changes through either one affect the other.
    LinearLayout carouselLoading = (LinearLayout) rootView;

    // A root that is not a LinearLayout throws ClassCastException.
    return new HomeCarouselLoadingBinding((LinearLayout) rootView, carouselLoading);
  }
}
