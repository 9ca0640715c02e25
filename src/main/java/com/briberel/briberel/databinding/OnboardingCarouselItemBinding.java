/*
 * Binds the onboarding_carousel_item layout, a LinearLayout root with a title, a body and an
 * image. inflate creates the root detached, attaches it only on request, and calls bind. bind
 * looks up body, image and title in that order and throws on the first that is missing, naming it
 * by resource name. A binding is only constructed once all three are found.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumCarouselBody;

  @NonNull
  public final ImageView premiumCarouselImage;

  @NonNull
  public final TextView premiumCarouselTitle;

  @NonNull
  public static OnboardingCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_carousel_item, parent, false);
    if (attachToParent) {
      // parent cannot be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  private OnboardingCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumCarouselBody, @NonNull ImageView premiumCarouselImage,
      @NonNull TextView premiumCarouselTitle) {
    this.rootView = rootView;
    this.premiumCarouselBody = premiumCarouselBody;
    this.premiumCarouselImage = premiumCarouselImage;
    this.premiumCarouselTitle = premiumCarouselTitle;
  }

  @NonNull
  public static OnboardingCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run body, image, title in that order. If both body and title are absent, only body
      // is reported, because the first failure breaks out.
      id = R.id.premium_carousel_body;
      TextView premiumCarouselBody = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarouselBody == null) {
        break missingId;
      }

      id = R.id.premium_carousel_image;
      ImageView premiumCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarouselImage == null) {
        break missingId;
      }

      id = R.id.premium_carousel_title;
      TextView premiumCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarouselTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new OnboardingCarouselItemBinding((LinearLayout) rootView, premiumCarouselBody,
          premiumCarouselImage, premiumCarouselTitle);
    }
    // getResourceName yields package:type/entry form, for example ending in
    // id/premium_carousel_image when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
