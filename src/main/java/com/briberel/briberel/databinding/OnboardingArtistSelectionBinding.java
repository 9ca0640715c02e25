/*
 * Binds the onboarding_artist_selection layout, whose RelativeLayout root holds a continue button
 * of the app's BribeRelButton type, an image, a RecyclerView and a skip button. inflate always
 * inflates detached, adds the root to the parent only on request, and hands it to bind. bind
 * resolves the four children in a fixed order. On the first missing one it throws with that
 * child's resource name, so no partly filled binding is returned.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

public final class OnboardingArtistSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BribeRelButton buttonContinue;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button skipSignIn;

  @NonNull
  public static OnboardingArtistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it any layout params from a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingArtistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_artist_selection, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private OnboardingArtistSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull BribeRelButton buttonContinue, @NonNull ImageView crown,
      @NonNull RecyclerView recyclerView, @NonNull Button skipSignIn) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.crown = crown;
    this.recyclerView = recyclerView;
    this.skipSignIn = skipSignIn;
  }

  @NonNull
  public static OnboardingArtistSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the throw at the end reports the view that
      // was actually missing.
      id = R.id.button_continue;
      // buttonContinue must be a BribeRelButton; another widget under this id fails on the cast
      // rather than the null check.
      BribeRelButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last check: if only skip_sign_in is absent, the three earlier lookups succeed
      // and the exception names skip_sign_in.
      id = R.id.skip_sign_in;
      Button skipSignIn = ViewBindings.findChildViewById(rootView, id);
      if (skipSignIn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a RelativeLayout.
      return new OnboardingArtistSelectionBinding((RelativeLayout) rootView, buttonContinue, crown,
          recyclerView, skipSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
