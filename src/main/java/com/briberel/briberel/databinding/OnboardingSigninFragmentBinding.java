/*
 * Binds the onboarding_signin_fragment layout, a CoordinatorLayout root with eleven required
 * children: text views, an image, image buttons, a RelativeLayout, two MaterialButtons and two
 * LinearLayout sections. inflate always inflates without attaching, adds the root to the parent
 * only when asked, and then calls bind. bind walks the eleven ids in a fixed order, writing each
 * into id before its lookup, and stops at the first absent view. The shared exit after the labeled
 * block turns that id into its resource name for the exception. The constructor is called only
 * when every lookup succeeds, so every field of a returned binding is set.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingSigninFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind accepts any TextView or subclass under age_checkbox, since the lookup's result is only
   * cast to TextView.
   */
  @NonNull
  public final TextView ageCheckbox;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView confirmSkip;

  @NonNull
  public final ImageButton confirmTerms;

  @NonNull
  public final RelativeLayout confirmTermsLayout;

  @NonNull
  public final MaterialButton emailSignInButton;

  @NonNull
  public final MaterialButton googleSignInButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout signinSection;

  @NonNull
  public final LinearLayout signupSection;

  @NonNull
  public static OnboardingSigninFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSigninFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only contributes layout params.
    // attachToParent decides whether the root is added, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.onboarding_signin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private OnboardingSigninFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView ageCheckbox, @NonNull ImageView artistImage,
      @NonNull ImageButton closeBtn, @NonNull TextView confirmSkip,
      @NonNull ImageButton confirmTerms, @NonNull RelativeLayout confirmTermsLayout,
      @NonNull MaterialButton emailSignInButton, @NonNull MaterialButton googleSignInButton,
      @NonNull TextView privacyText, @NonNull LinearLayout signinSection,
      @NonNull LinearLayout signupSection) {
    this.rootView = rootView;
    this.ageCheckbox = ageCheckbox;
    this.artistImage = artistImage;
    this.closeBtn = closeBtn;
    this.confirmSkip = confirmSkip;
    this.confirmTerms = confirmTerms;
    this.confirmTermsLayout = confirmTermsLayout;
    this.emailSignInButton = emailSignInButton;
    this.googleSignInButton = googleSignInButton;
    this.privacyText = privacyText;
    this.signinSection = signinSection;
    this.signupSection = signupSection;
  }

  @NonNull
  public static OnboardingSigninFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if close_btn is missing, age_checkbox and artist_image have already been
      // found, and the exception names close_btn whatever else is missing.
      id = R.id.age_checkbox;
      TextView ageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ageCheckbox == null) {
        break missingId;
      }

      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_skip;
      TextView confirmSkip = ViewBindings.findChildViewById(rootView, id);
      if (confirmSkip == null) {
        break missingId;
      }

      id = R.id.confirm_terms;
      ImageButton confirmTerms = ViewBindings.findChildViewById(rootView, id);
      if (confirmTerms == null) {
        break missingId;
      }

      id = R.id.confirm_terms_layout;
      RelativeLayout confirmTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmTermsLayout == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      // If the view under this id is not a MaterialButton, the assignment throws
      // ClassCastException rather than reaching the null check.
      MaterialButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      MaterialButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.signin_section;
      LinearLayout signinSection = ViewBindings.findChildViewById(rootView, id);
      if (signinSection == null) {
        break missingId;
      }

      // signup_section is checked last, so it is reported only when all ten earlier views exist.
      id = R.id.signup_section;
      LinearLayout signupSection = ViewBindings.findChildViewById(rootView, id);
      if (signupSection == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new OnboardingSigninFragmentBinding((CoordinatorLayout) rootView, ageCheckbox,
          artistImage, closeBtn, confirmSkip, confirmTerms, confirmTermsLayout, emailSignInButton,
          googleSignInButton, privacyText, signinSection, signupSection);
    }
    // Reached only by a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
