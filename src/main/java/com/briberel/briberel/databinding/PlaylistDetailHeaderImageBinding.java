/*
 * Holds the playlist_detail_header_image layout, whose root is a SmartTextView with no child views
 * bound. inflate builds it detached and attaches it if asked, and bind only checks for null and
 * casts the root.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.SmartTextView;

import androidx.viewbinding.ViewBinding;

public final class PlaylistDetailHeaderImageBinding implements ViewBinding {
  private final SmartTextView rootView;

  private PlaylistDetailHeaderImageBinding(SmartTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public SmartTextView getRoot() {
    return rootView;
  }

  public static PlaylistDetailHeaderImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaylistDetailHeaderImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlist_detail_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlaylistDetailHeaderImageBinding bind(View rootView) {
    // Without this check a null root would pass the cast, and the binding would return null from
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a SmartTextView.
    return new PlaylistDetailHeaderImageBinding((SmartTextView) rootView);
  }
}
