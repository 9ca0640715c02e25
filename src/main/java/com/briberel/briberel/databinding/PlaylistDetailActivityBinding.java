/*
 * Holds the inflated playlist_detail_activity layout, whose root FrameLayout also serves as the
 * container view. inflate builds the root detached and attaches it if asked, and bind wraps it
 * without any child lookups.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

public final class PlaylistDetailActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as the root, because bind assigns the root to both fields.
   */
  public final FrameLayout container;

  private PlaylistDetailActivityBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PlaylistDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaylistDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlist_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlaylistDetailActivityBinding bind(View rootView) {
    // This check is needed because nothing else dereferences rootView here: casting null succeeds,
    // so a null root would otherwise give a binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new PlaylistDetailActivityBinding((FrameLayout) rootView, container);
  }
}
