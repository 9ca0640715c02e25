package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the premium_activated layout, a CardView with a title, a close button and a
 * BribeRelButton. All three are required.
 */
public final class PremiumActivatedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activatedTitle;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final BribeRelButton letsGo;

  private PremiumActivatedBinding(@NonNull CardView rootView, @NonNull TextView activatedTitle,
      @NonNull ImageButton closeBtn, @NonNull BribeRelButton letsGo) {
    this.rootView = rootView;
    this.activatedTitle = activatedTitle;
    this.closeBtn = closeBtn;
    this.letsGo = letsGo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below only when requested, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.premium_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivatedBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one is named in the exception.
    int id;
    // The first missing required view stops the bind, and its resource name goes into the
    // exception.
    missingId: {
      id = R.id.activated_title;
      TextView activatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (activatedTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lets_go;
      // The found view is assigned straight to BribeRelButton, so lets_go must be that class in
      // the layout, or the assignment throws a ClassCastException.
      BribeRelButton letsGo = ViewBindings.findChildViewById(rootView, id);
      if (letsGo == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws.
      return new PremiumActivatedBinding((CardView) rootView, activatedTitle, closeBtn, letsGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
