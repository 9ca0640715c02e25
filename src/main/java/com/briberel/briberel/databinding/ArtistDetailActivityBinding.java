/*
 * Binds the artist_detail_activity layout, whose root FrameLayout is also exposed as container. No
 * child lookup is needed, so bind only checks for null and casts. Both inflate overloads end in
 * that bind call.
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

public final class ArtistDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object that getRoot returns, because bind passes the one cast root
   * for both arguments.
   */
  @NonNull
  public final FrameLayout container;

  private ArtistDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static ArtistDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params while inflating. Adding the view happens
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.artist_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailActivityBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". A non-FrameLayout root throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;
    return new ArtistDetailActivityBinding((FrameLayout) rootView, container);
  }
}
