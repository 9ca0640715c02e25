/*
 * Binds the headphone prompt layout, whose root is a CardView containing a title TextView and a
 * BribeRelButton. Both inflate overloads end in bind, which checks the title first and the button
 * second, and builds the binding only when both exist.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the connect_headphone_prompt layout file. */
public final class ConnectHeadphonePromptBinding implements ViewBinding {

  /**
   * The CardView returned by getRoot; it is the view passed to bind, after a cast.
   */
  @NonNull private final CardView rootView;

  /** The &#64;+id/activated_title view. */
  public final TextView activatedTitle;

  /** The &#64;+id/okay view. */
  public final BribeRelButton okay;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ConnectHeadphonePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers of this overload get a detached root and must add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ConnectHeadphonePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_headphone_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ConnectHeadphonePromptBinding(@NonNull CardView rootView,
      @NonNull TextView activatedTitle, @NonNull BribeRelButton okay) {
    this.rootView = rootView;
    this.activatedTitle = activatedTitle;
    this.okay = okay;
  }

  @NonNull
  public static ConnectHeadphonePromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activated_title;
      TextView activatedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activatedTitle == null) {
        break missingId;
      }

      id = R.id.okay;
      // The cast assumes the okay view is a BribeRelButton; a view of another class with this ID
      // throws ClassCastException instead of taking the missing-view path.
      BribeRelButton okay = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a CardView for the cast to pass.
      return new ConnectHeadphonePromptBinding((CardView) rootView, activatedTitle, okay);
    }
    // Example: if both children are missing, the break happens at activated_title, so only that ID
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
