/*
 * Binds the game_create_account_prompt_fragment layout, rooted in a RelativeLayout. The binding
 * exposes its close icon, account button, premium carousel parts and a RecyclerView. Either
 * inflate method inflates the layout and delegates to bind, so both construction paths apply the
 * same checks. bind walks the six IDs in a fixed order, stopping at the first absent view with a
 * NullPointerException that carries the resource name. Any view of the wrong class fails its cast
 * with a ClassCastException instead.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

/**
 * Binds game_create_account_prompt_fragment; all six views are required, including the custom
 * BribeRelButton, whose cast fails if the layout uses a different class for that ID.
 */
public final class GameCreateAccountPromptFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers can use it without
   * casting.
   */
  private final RelativeLayout rootView;

  public final ImageView closeDialog;

  public final BribeRelButton createAccountBtn;

  public final CardView premiumCarousel;

  public final ImageView premiumCarouselImage;

  public final TextView premiumCarouselTitle;

  /**
   * Exposed as the RecyclerView itself; giving it a layout manager and adapter is left to the code
   * using this binding.
   */
  public final RecyclerView recyclerView;

  private GameCreateAccountPromptFragmentBinding(RelativeLayout rootView,
      ImageView closeDialog, BribeRelButton createAccountBtn,
      CardView premiumCarousel, ImageView premiumCarouselImage,
      TextView premiumCarouselTitle, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.createAccountBtn = createAccountBtn;
    this.premiumCarousel = premiumCarousel;
    this.premiumCarouselImage = premiumCarouselImage;
    this.premiumCarouselTitle = premiumCarouselTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GameCreateAccountPromptFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameCreateAccountPromptFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived layout params
    // while keeping attachment under this method's control; a true flag needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.game_create_account_prompt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameCreateAccountPromptFragmentBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id set to the last ID tried.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.create_account_btn;
      BribeRelButton createAccountBtn = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.premium_carousel;
      CardView premiumCarousel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (premiumCarousel == null) {
        break missingId;
      }

      id = R.id.premium_carousel_image;
      ImageView premiumCarouselImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumCarouselImage == null) {
        break missingId;
      }

      id = R.id.premium_carousel_title;
      TextView premiumCarouselTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumCarouselTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every public field of the new binding is
      // non-null.
      return new GameCreateAccountPromptFragmentBinding((RelativeLayout) rootView, closeDialog,
          createAccountBtn, premiumCarousel, premiumCarouselImage, premiumCarouselTitle,
          recyclerView);
    }
    // Only a break reaches here; getResourceName gives the package:type/name form of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
