/*
 * Pairs a RecyclerView for the entries with a LottieAnimationView inside the FrameLayout root of
 * the profile_faq_fragment layout. bind looks up faq_items first and faq_loading second. The
 * holder is built only when both exist; otherwise a NullPointerException names the first missing
 * id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileFaqFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView faqItems;

  @NonNull
  public final LottieAnimationView faqLoading;

  @NonNull
  public static ProfileFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent: the root is returned detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileFaqFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView faqItems,
      @NonNull LottieAnimationView faqLoading) {
    this.rootView = rootView;
    this.faqItems = faqItems;
    this.faqLoading = faqLoading;
  }

  @NonNull
  public static ProfileFaqFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can report exactly which
    // view was missing; the label makes break jump past the constructor call.
    missingId: {
      id = R.id.faq_items;
      RecyclerView faqItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (faqItems == null) {
        break missingId;
      }

      id = R.id.faq_loading;
      LottieAnimationView faqLoading =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (faqLoading == null) {
        break missingId;
      }

      return new ProfileFaqFragmentBinding((FrameLayout) rootView, faqItems, faqLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name, for example ending in
    // id/faq_loading when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
