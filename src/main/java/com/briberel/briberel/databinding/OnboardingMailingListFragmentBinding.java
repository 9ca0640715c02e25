/*
 * Gives typed access to the two text fields and the button of the onboarding_mailing_list_fragment
 * layout. The inflate overloads produce the view tree and hand its root to bind. bind looks up
 * email, name and next_button in that order and builds the instance only when all three exist.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

public final class OnboardingMailingListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  @NonNull
  public final BribeRelButton nextButton;

  private OnboardingMailingListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText email, @NonNull EditText name, @NonNull BribeRelButton nextButton) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMailingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMailingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_mailing_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMailingListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If both email and name are absent, the exception names email, because lookups stop at the
    // first miss.
    missingId: {
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_button;
      BribeRelButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      return new OnboardingMailingListFragmentBinding((FrameLayout) rootView, email, name,
          nextButton);
    }
    // Reached only by a break, with id holding the id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
