/*
 * Wraps the briberel_button layout so callers reach its back and front SmartTextView children
 * through fields instead of id lookups. Both inflate overloads end in bind, and bind can also take
 * a root that is already inflated. bind builds the object only when both children are found, and
 * otherwise throws an error that names the missing id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.SmartTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the two text views of briberel_button and its RelativeLayout root.
 */
public final class BriberelButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartTextView backText;

  @NonNull
  public final SmartTextView frontText;

  private BriberelButtonBinding(@NonNull RelativeLayout rootView, @NonNull SmartTextView backText,
      @NonNull SmartTextView frontText) {
    this.rootView = rootView;
    this.backText = backText;
    this.frontText = frontText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriberelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriberelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root; parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.briberel_button, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriberelButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves this block before the return, so the code after the block runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.back_text;
      SmartTextView backText = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.front_text;
      SmartTextView frontText = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (frontText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new BriberelButtonBinding((RelativeLayout) rootView, backText, frontText);
    }
    // getResourceName gives the full resource name, so a missing back_text produces "Missing
    // required view with ID: <package>:id/back_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
