/*
 * Binds the create-username popup layout, a RelativeLayout root with seven required children,
 * among them a username EditText, an error text and a loading animation. inflate creates the views
 * and passes the root to bind. bind resolves each child by ID in order and leaves the labelled
 * block at the first missing one, so the exception names it. When every child is found, bind
 * passes them all to the private constructor.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the create_username_popup layout file. */
public final class CreateUsernamePopupBinding implements ViewBinding {

  /**
   * Set once from the root handed to bind; getRoot returns it as the RelativeLayout the layout
   * declares.
   */
  @NonNull private final RelativeLayout rootView;

  /** The &#64;+id/back view. */
  public final TextView back;

  /** The &#64;+id/confirm_button view. */
  public final BribeRelButton confirmButton;

  /** The &#64;+id/error_state_text view. */
  public final TextView errorStateText;

  /** The &#64;+id/loading_animation view. */
  public final LottieAnimationView loadingAnimation;

  /** The &#64;+id/recycler_view view. */
  public final RecyclerView recyclerView;

  /** The &#64;+id/title view. */
  public final TextView title;

  /** The &#64;+id/username_field view. */
  public final EditText usernameField;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static CreateUsernamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static CreateUsernamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching depends on attachToParent, not on the inflater, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.create_username_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CreateUsernamePopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull BribeRelButton confirmButton, @NonNull TextView errorStateText,
      @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull EditText usernameField) {
    this.rootView = rootView;
    this.back = back;
    this.confirmButton = confirmButton;
    this.errorStateText = errorStateText;
    this.loadingAnimation = loadingAnimation;
    this.recyclerView = recyclerView;
    this.title = title;
    this.usernameField = usernameField;
  }

  @NonNull
  public static CreateUsernamePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout back must be a TextView. Other layouts reuse R.id.back for a
      // BribeRelButton, so each binding casts according to its own layout.
      id = R.id.back;
      TextView back = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant of rootView carries R.id.back; the break skips the six
      // remaining lookups.
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      BribeRelButton confirmButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.error_state_text;
      // findChildViewById matches views whatever their visibility, so a child declared as gone in
      // the layout still binds; only its absence from the hierarchy causes a break.
      TextView errorStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorStateText == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // The cast requires a LottieAnimationView under this ID; a plain view with the same ID fails
      // with ClassCastException.
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username_field;
      // Last lookup; because the checks run in sequence, a missing username_field is reported only
      // when the six earlier children are all present.
      EditText usernameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // The arguments follow the same alphabetical ID order as the lookups and the fields, which
      // keeps each view paired with the right field.
      return new CreateUsernamePopupBinding((RelativeLayout) rootView, back, confirmButton,
          errorStateText, loadingAnimation, recyclerView, title, usernameField);
    }
    // Example: if error_state_text is missing, id was last set to R.id.error_state_text, so the
    // message ends with id/error_state_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
