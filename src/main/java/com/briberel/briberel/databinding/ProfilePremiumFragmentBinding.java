/*
 * Binds the profile_premium_fragment layout, with a RelativeLayout root and twelve required child
 * views. These include a RecyclerView, a ViewPager2 with a TabLayout, a Lottie animation view and
 * several text and image views. Both inflate methods inflate the layout and then run bind. bind
 * looks up the twelve ids one after another and constructs the binding only if none is missing. A
 * missing view stops the sequence at once and turns into a NullPointerException naming that id, so
 * later ids are never checked.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfilePremiumFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; dimmedBackground and titleLayout are separate fields
   * found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView availableProducts;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RelativeLayout dimmedBackground;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager2 premiumCarousel;

  @NonNull
  public final TabLayout premiumTabLayout;

  @NonNull
  public final TextView restore;

  @NonNull
  public final LottieAnimationView savingProfile;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Stores the references without checks; bind only calls it once all twelve lookups have
   * succeeded.
   */
  private ProfilePremiumFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView availableProducts, @NonNull ImageView backButton,
      @NonNull ImageView closeDialog, @NonNull RelativeLayout dimmedBackground,
      @NonNull LinearLayout main, @NonNull ViewPager2 premiumCarousel,
      @NonNull TabLayout premiumTabLayout, @NonNull TextView restore,
      @NonNull LottieAnimationView savingProfile, @NonNull TextView termsConditions,
      @NonNull TextView textView2, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.availableProducts = availableProducts;
    this.backButton = backButton;
    this.closeDialog = closeDialog;
    this.dimmedBackground = dimmedBackground;
    this.main = main;
    this.premiumCarousel = premiumCarousel;
    this.premiumTabLayout = premiumTabLayout;
    this.restore = restore;
    this.savingProfile = savingProfile;
    this.termsConditions = termsConditions;
    this.textView2 = textView2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.profile_premium_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePremiumFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.available_products;
      RecyclerView availableProducts = ViewBindings.findChildViewById(rootView, id);
      if (availableProducts == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dimmedBackground;
      RelativeLayout dimmedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimmedBackground == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.premium_carousel;
      // The lookup result is assigned to ViewPager2, so a different view type under
      // premium_carousel throws ClassCastException instead of breaking out.
      ViewPager2 premiumCarousel = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarousel == null) {
        break missingId;
      }

      id = R.id.premium_tab_layout;
      TabLayout premiumTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumTabLayout == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.saving_profile;
      LottieAnimationView savingProfile = ViewBindings.findChildViewById(rootView, id);
      if (savingProfile == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      // textView2 is required like every other id here; a layout without it cannot be bound.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose top element is another type fails here
      // even when all children exist.
      return new ProfilePremiumFragmentBinding((RelativeLayout) rootView, availableProducts,
          backButton, closeDialog, dimmedBackground, main, premiumCarousel, premiumTabLayout,
          restore, savingProfile, termsConditions, textView2, titleLayout);
    }
    // For example, if available_products through close_dialog are found but dimmedBackground is
    // absent, id holds R.id.dimmedBackground and the exception reports that name, leaving the
    // remaining eight unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
