/*
 * Binds the review_survey_popup layout, with a RelativeLayout root, two BribeRelButton views, a
 * RatingBar, a LinearLayout and two TextViews. Both inflate methods inflate the layout and call
 * bind, which checks six ids in order. It builds the binding only if all six are present and
 * otherwise throws a NullPointerException naming the first one missing. The skipResultLayout field
 * is filled without any id lookup.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

public final class ReviewSurveyPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BribeRelButton; the lookup in bind casts to that type.
   */
  @NonNull
  public final BribeRelButton completeSurvey;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingSubtitle;

  @NonNull
  public final BribeRelButton skipResult;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout skipResultLayout;

  @NonNull
  public final TextView title;

  /**
   * rootView and skipResultLayout both receive the root view from bind.
   */
  private ReviewSurveyPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull BribeRelButton completeSurvey, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingLayout, @NonNull TextView ratingSubtitle,
      @NonNull BribeRelButton skipResult, @NonNull RelativeLayout skipResultLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.completeSurvey = completeSurvey;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingSubtitle = ratingSubtitle;
    this.skipResult = skipResult;
    this.skipResultLayout = skipResultLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSurveyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSurveyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_survey_popup, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSurveyPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complete_survey;
      BribeRelButton completeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (completeSurvey == null) {
        break missingId;
      }

      // Looked up as android.widget.RatingBar; a view of another type under rating_bar throws
      // ClassCastException here.
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_subtitle;
      TextView ratingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtitle == null) {
        break missingId;
      }

      id = R.id.skip_result;
      BribeRelButton skipResult = ViewBindings.findChildViewById(rootView, id);
      if (skipResult == null) {
        break missingId;
      }

      // The root view doubles as the skip-result layout.
      RelativeLayout skipResultLayout = (RelativeLayout) rootView;

      // id still holds R.id.skip_result before this line, since the skip-result layout step set no
      // id; reassigning here keeps the error message accurate for title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView twice is consistent with the earlier cast; if the root were not a
      // RelativeLayout, the earlier cast would already have thrown ClassCastException.
      return new ReviewSurveyPopupBinding((RelativeLayout) rootView, completeSurvey, ratingBar,
          ratingLayout, ratingSubtitle, skipResult, skipResultLayout, title);
    }
    // For example, a missing rating_subtitle leaves id at R.id.rating_subtitle, and neither
    // skip_result nor title is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
