/*
 * Wraps the no_network_activity layout in a typed binding. inflate builds the view tree and passes
 * its root to bind, which looks up the one required child and throws if it is absent. The root
 * FrameLayout is exposed twice, through getRoot and through the container field. The offline child
 * is wrapped in its own nested binding.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class NoNetworkActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final YouAreOfflineBinding offlineLayout;

  @NonNull
  public static NoNetworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching is done by hand below.
    View root = inflater.inflate(R.layout.no_network_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  private NoNetworkActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull YouAreOfflineBinding offlineLayout) {
    this.rootView = rootView;
    this.container = container;
    this.offlineLayout = offlineLayout;
  }

  @NonNull
  public static NoNetworkActivityBinding bind(@NonNull View rootView) {
    // container and rootView are the same object, and the cast throws ClassCastException if the
    // layout root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.offline_layout;
      View offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }
      YouAreOfflineBinding binding_offlineLayout = YouAreOfflineBinding.bind(offlineLayout);

      return new NoNetworkActivityBinding((FrameLayout) rootView, container,
          binding_offlineLayout);
    }
    // Reached only through the break, while id still holds offline_layout's id; getResourceName
    // gives a package:id/offline_layout style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
