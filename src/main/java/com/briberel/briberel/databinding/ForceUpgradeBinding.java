/*
 * Binds the force-upgrade layout, whose FrameLayout root also serves as the container field,
 * together with an update BribeRelButton and a TextView. bind needs no lookup for the container
 * because it is the root itself. It then resolves the two children by ID and throws, naming the
 * first one that is missing.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the force_upgrade layout file. */
public final class ForceUpgradeBinding implements ViewBinding {

  /**
   * rootView and container refer to the same FrameLayout object, since bind passes the one root
   * view for both.
   */
  @NonNull private final FrameLayout rootView;

  /** The &#64;+id/container view. */
  @NonNull public final FrameLayout container;

  /** The &#64;+id/update_app view. */
  @NonNull public final BribeRelButton updateApp;

  /** The &#64;+id/update_text view. */
  public final TextView updateText;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ForceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent, so parent must then be non-null; false leaves
    // attaching to the caller.
    View root = inflater.inflate(R.layout.force_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ForceUpgradeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull BribeRelButton updateApp, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.container = container;
    this.updateApp = updateApp;
    this.updateText = updateText;
  }

  @NonNull
  public static ForceUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container.
      FrameLayout container = (FrameLayout) rootView;

      // id is first assigned here because the container needs no lookup, so the throw can only
      // ever name update_app or update_text.
      id = R.id.update_app;
      BribeRelButton updateApp = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout has already failed the cast at the container step, before
      // any child lookup.
      return new ForceUpgradeBinding((FrameLayout) rootView, container, updateApp, updateText);
    }
    // Example: if update_text is absent, id holds R.id.update_text and the message ends with
    // id/update_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
