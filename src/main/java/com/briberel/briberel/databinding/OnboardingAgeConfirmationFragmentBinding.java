/*
 * Holds typed references to the views of the onboarding_age_confirmation_fragment layout, so
 * callers don't look each one up. The inflate overloads build the view tree from resources and
 * hand its root to bind. bind finds six child views by id and constructs the instance, or throws
 * an exception naming the id of a view that is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

public final class OnboardingAgeConfirmationFragmentBinding implements ViewBinding {
  /**
   * Layout root, stored with its concrete FrameLayout type so getRoot can return it without
   * callers casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageButton confirmTerms;

  @NonNull
  public final BribeRelButton dismissAge;

  @NonNull
  public final BribeRelButton nextButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout tooYoungContainer;

  private OnboardingAgeConfirmationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ageText, @NonNull ImageButton confirmTerms,
      @NonNull BribeRelButton dismissAge, @NonNull BribeRelButton nextButton,
      @NonNull TextView privacyText, @NonNull ConstraintLayout tooYoungContainer) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.confirmTerms = confirmTerms;
    this.dismissAge = dismissAge;
    this.nextButton = nextButton;
    this.privacyText = privacyText;
    this.tooYoungContainer = tooYoungContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAgeConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAgeConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so a true
    // attachToParent needs a non-null parent. The parent is still passed so the root gets its
    // layout parameters.
    View root = inflater.inflate(R.layout.onboarding_age_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAgeConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the id of the first view
    // not found. The lookup order therefore decides which id the message names.
    missingId: {
      id = R.id.age_text;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.confirm_terms;
      ImageButton confirmTerms = rootView.findViewById(id);
      if (confirmTerms == null) {
        break missingId;
      }

      id = R.id.dismiss_age;
      BribeRelButton dismissAge = rootView.findViewById(id);
      if (dismissAge == null) {
        break missingId;
      }

      id = R.id.next_button;
      BribeRelButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.too_young_container;
      ConstraintLayout tooYoungContainer = rootView.findViewById(id);
      if (tooYoungContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new OnboardingAgeConfirmationFragmentBinding((FrameLayout) rootView, ageText,
          confirmTerms, dismissAge, nextButton, privacyText, tooYoungContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id by
    // name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
