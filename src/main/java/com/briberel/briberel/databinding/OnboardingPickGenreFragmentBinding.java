/*
 * Binds the onboarding_pick_genre_fragment layout, whose root is a RelativeLayout, to a
 * GenreLayout and a next button. bind resolves both by id beneath the root. It either returns the
 * instance or throws naming the first id it could not find.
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
import com.briberel.briberel.ui.GenreLayout;
import com.briberel.briberel.ui.BribeRelButton;

public final class OnboardingPickGenreFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field as a RelativeLayout, so callers get the concrete root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GenreLayout genres;

  @NonNull
  public final BribeRelButton nextButton;

  private OnboardingPickGenreFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GenreLayout genres, @NonNull BribeRelButton nextButton) {
    this.rootView = rootView;
    this.genres = genres;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPickGenreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPickGenreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; attaching happens through addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_pick_genre_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPickGenreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genres;
      GenreLayout genres = rootView.findViewById(id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.next_button;
      BribeRelButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when both children were found.
      return new OnboardingPickGenreFragmentBinding((RelativeLayout) rootView, genres, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
