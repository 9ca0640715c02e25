/*
 * Binds the rating_bar_layout layout, a ConstraintLayout root holding one required BadgeRatingStar
 * under rating_bar. Inflating always ends in bind, which returns the binding or throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BadgeRatingStar;

import androidx.viewbinding.ViewBindings;

public final class RatingBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeRatingStar ratingBar;

  private RatingBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeRatingStar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attachment and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.rating_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_bar;
      // The result is typed as BadgeRatingStar, so another view type under rating_bar throws
      // ClassCastException at this assignment.
      BadgeRatingStar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for the cast to succeed.
      return new RatingBarLayoutBinding((ConstraintLayout) rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
