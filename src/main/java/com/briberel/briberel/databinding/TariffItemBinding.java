/*
 * Binds the tariff item layout: a flexbox container and four text views for a product's name,
 * description, price and sticker, under a ConstraintLayout root. bind takes the root itself as the
 * constraintLayout field, then resolves the other five views by id in order. inflate builds the
 * tree and passes its root to bind. A missing id ends in a NullPointerException naming it, and a
 * root of the wrong type ends in a ClassCastException.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TariffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind stores the cast root here, so the root is reachable through
   * a public field while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FlexboxLayout layout;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSticker;

  private TariffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FlexboxLayout layout,
      @NonNull TextView productDescription, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productSticker) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layout = layout;
    this.productDescription = productDescription;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSticker = productSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the item root. A true flag then attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tariff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with no id lookup, so this step cannot reach the missing-id path. A
      // wrong root type fails here with a ClassCastException before any id is read.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.layout;
      // The view under this id must be a FlexboxLayout from the Google flexbox library.
      FlexboxLayout layout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_sticker;
      TextView productSticker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productSticker == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments refer to the same
      // view.
      return new TariffItemBinding((ConstraintLayout) rootView, constraintLayout, layout,
          productDescription, productName, productPrice, productSticker);
    }
    // For example, with product_price and product_sticker both absent, price is looked up first,
    // so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
