/*
 * Binds the custom tab view layout: a LinearLayout root holding a single required TextView.
 * inflate produces the hierarchy, and bind looks up the text view, then either returns a binding
 * or throws a NullPointerException with the missing ID's resource name.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the custom_tab_view layout file. */
public final class CustomTabViewBinding implements ViewBinding {

  /**
   * The view passed to bind, kept for getRoot.
   */
  @NonNull private final LinearLayout rootView;

  /** The &#64;+id/tab_text view. */
  public final TextView tabText;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true adds the root to parent and
    // therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CustomTabViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @NonNull
  public static CustomTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_text;
      TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Null when no view beneath rootView has R.id.tab_text; that case leaves the block and
      // reaches the throw.
      if (tabText == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout; a different root class fails the cast with
      // ClassCastException.
      return new CustomTabViewBinding((LinearLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
