package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the error_prompt layout file. */
public final class ErrorPromptBinding implements ViewBinding {

  /**
   * The layout's top element must be a CardView; bind casts the root to it.
   */
  @NonNull private final CardView rootView;

  /** The &#64;+id/back view. */
  public final BribeRelButton back;

  /** The &#64;+id/close_btn view. */
  public final ImageButton closeBtn;

  /** The &#64;+id/error_text view. */
  public final TextView errorText;

  /** The &#64;+id/error_title view. */
  public final TextView errorTitle;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ErrorPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ErrorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.error_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ErrorPromptBinding(@NonNull CardView rootView, @NonNull BribeRelButton back,
      @NonNull ImageButton closeBtn, @NonNull TextView errorText, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.back = back;
    this.closeBtn = closeBtn;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
  }

  /**
   * Four required children are checked in field order. id holds the last ID tried, so the
   * exception names the first missing one. A wrong view type throws ClassCastException.
   */
  @NonNull
  public static ErrorPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here back must be a BribeRelButton, while another layout declares a TextView under the
      // same ID.
      id = R.id.back;
      BribeRelButton back = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // All four lookups found a view, so no field is null.
      return new ErrorPromptBinding((CardView) rootView, back, closeBtn, errorText, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
