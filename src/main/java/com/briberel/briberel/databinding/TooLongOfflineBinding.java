/*
 * Binds the too-long-offline layout: a FrameLayout root that is also exposed as container, plus
 * one LinearLayout found by id. inflate creates the tree and passes it to bind. bind fails with
 * that id's resource name if update_text_layout is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TooLongOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout updateTextLayout;

  private TooLongOfflineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout updateTextLayout) {
    this.rootView = rootView;
    this.container = container;
    this.updateTextLayout = updateTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooLongOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooLongOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root handed to bind is the FrameLayout itself.
    View root = inflater.inflate(R.layout.too_long_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooLongOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so this step cannot take the missing-id path. A non-FrameLayout
      // root fails at this cast with a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.update_text_layout;
      LinearLayout updateTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateTextLayout == null) {
        break missingId;
      }

      return new TooLongOfflineBinding((FrameLayout) rootView, container, updateTextLayout);
    }
    // Reached only when update_text_layout is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
