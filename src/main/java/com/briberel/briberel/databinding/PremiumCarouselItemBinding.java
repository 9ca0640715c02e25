/*
 * Binds a premium_carousel_item layout, a CardView root with five required children: an inner
 * LinearLayout, body text, an image, a title and a sticker TextView. inflate creates the view and
 * passes it to bind. bind checks the ids in that order and throws a NullPointerException naming
 * the first one absent, so the private constructor only ever receives non-null views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class PremiumCarouselItemBinding implements ViewBinding {
  /**
   * bind casts the given view to CardView, so a layout with another root class throws a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView premiumCarouselBody;

  @NonNull
  public final ImageView premiumCarouselImage;

  @NonNull
  public final TextView premiumCarouselTitle;

  @NonNull
  public final TextView sticker;

  private PremiumCarouselItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView premiumCarouselBody,
      @NonNull ImageView premiumCarouselImage, @NonNull TextView premiumCarouselTitle,
      @NonNull TextView sticker) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.premiumCarouselBody = premiumCarouselBody;
    this.premiumCarouselImage = premiumCarouselImage;
    this.premiumCarouselTitle = premiumCarouselTitle;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so the parent only lends layout params. Attaching follows by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCarouselItemBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one is named in the exception.
    int id;
    // Example: a layout without premium_carousel_image and without sticker stops at the third
    // check with id set to R.id.premium_carousel_image. The message names that image, and sticker
    // is never looked up.
    missingId: {
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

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

      // sticker is required like the others, so a layout variant without it cannot be bound by
      // this class.
      id = R.id.sticker;
      TextView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters, which match the lookup order above.
      return new PremiumCarouselItemBinding((CardView) rootView, cardLayout, premiumCarouselBody,
          premiumCarouselImage, premiumCarouselTitle, sticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
