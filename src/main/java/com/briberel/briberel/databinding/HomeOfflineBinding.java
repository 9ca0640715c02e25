/*
 * Binds the home_offline layout. Its root FrameLayout is exposed both through getRoot() and as
 * container, and its offline_layout child is wrapped in a YouAreOfflineBinding.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HomeOfflineBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so no lookup is made for it.
   */
  public final FrameLayout container;

  public final YouAreOfflineBinding offlineLayout;

  private HomeOfflineBinding(FrameLayout rootView, FrameLayout container,
      YouAreOfflineBinding offlineLayout) {
    this.rootView = rootView;
    this.container = container;
    this.offlineLayout = offlineLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HomeOfflineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeOfflineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeOfflineBinding bind(View rootView) {
    // Cast before any lookup, so a root of another type fails with a ClassCastException before
    // offline_layout is searched.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.offline_layout;
      View offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }
      // Any exception from YouAreOfflineBinding.bind passes straight out of this method.
      YouAreOfflineBinding binding_offlineLayout = YouAreOfflineBinding.bind(offlineLayout);

      return new HomeOfflineBinding((FrameLayout) rootView, container, binding_offlineLayout);
    }
    // Reached only when offline_layout is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
