/*
 * Binds the retry error prompt layout, a FrameLayout root with five required children: two
 * buttons, an image and two text views. inflate builds the hierarchy and hands its root to bind.
 * bind resolves each child by ID in turn and either returns the binding or throws a
 * NullPointerException naming the first ID it could not find. The binding stores references only,
 * so it shares state with the view tree it was bound to.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the error_prompt_retry layout file. */
public final class ErrorPromptRetryBinding implements ViewBinding {

  /**
   * Root returned by getRoot, taken from the view passed to bind.
   */
  @NonNull private final FrameLayout rootView;

  /** The &#64;+id/back view. */
  public final BribeRelButton back;

  /** The &#64;+id/close_btn view. */
  public final ImageButton closeBtn;

  /** The &#64;+id/error_image view. */
  public final ImageView errorImage;

  /** The &#64;+id/error_text view. */
  public final TextView errorText;

  /** The &#64;+id/error_title view. */
  public final TextView errorTitle;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ErrorPromptRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ErrorPromptRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params; the true branch below attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.error_prompt_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ErrorPromptRetryBinding(@NonNull FrameLayout rootView, @NonNull BribeRelButton back,
      @NonNull ImageButton closeBtn, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.back = back;
    this.closeBtn = closeBtn;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public static ErrorPromptRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // This layout expects R.id.back to be a BribeRelButton; a view of another class with that ID
      // fails the cast with ClassCastException instead of reaching the missing-view path.
      BribeRelButton back = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.error_image;
      // The ImageView is required as well, so a layout without error_image cannot be bound by this
      // class.
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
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

      // Reached only after all five lookups succeed; the root must be the layout's FrameLayout for
      // the cast to pass.
      return new ErrorPromptRetryBinding((FrameLayout) rootView, back, closeBtn, errorImage,
          errorText, errorTitle);
    }
    // Example: with back present but close_btn missing, id holds R.id.close_btn at the break, so
    // the message names close_btn and the last three IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
