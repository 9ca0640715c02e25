/*
 * Binds the game_carousel_item layout, rooted in a LinearLayout, to typed fields for its card,
 * image, members-only section and top section. Both inflate methods create the view and then call
 * bind, which also accepts a root inflated elsewhere. bind requires all five child views and
 * throws a NullPointerException naming the first one missing.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class GameCarouselItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is only set when bind found every required child.
   */
  private final LinearLayout rootView;

  public final CardView cardView;

  public final ImageView carouselImage;

  public final LinearLayout membersOnly;

  public final TextView membersOnlySignUpText;

  public final ConstraintLayout topSection;

  private GameCarouselItemBinding(LinearLayout rootView, CardView cardView,
      ImageView carouselImage, LinearLayout membersOnly,
      TextView membersOnlySignUpText, ConstraintLayout topSection) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.carouselImage = carouselImage;
    this.membersOnly = membersOnly;
    this.membersOnlySignUpText = membersOnlySignUpText;
    this.topSection = topSection;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GameCarouselItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameCarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it can be bound either way; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.game_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameCarouselItemBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one, so if both members_only and
    // top_section are missing, only members_only is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.carousel_image;
      ImageView carouselImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.members_only;
      LinearLayout membersOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersOnly == null) {
        break missingId;
      }

      id = R.id.members_only_sign_up_text;
      TextView membersOnlySignUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membersOnlySignUpText == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; any other type fails
      // here with a ClassCastException rather than the missing-view error.
      return new GameCarouselItemBinding((LinearLayout) rootView, cardView, carouselImage,
          membersOnly, membersOnlySignUpText, topSection);
    }
    // Reached only by a break, with id holding the missing view's ID, which getResourceName
    // expands to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
