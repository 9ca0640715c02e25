/*
 * Binds the no-subscription tariff item: a LinearLayout plus four text views for name,
 * description, hours and price, under a ConstraintLayout root. inflate inflates the layout and
 * hands the root to bind. bind finds the five views by id in a set order and builds the binding
 * only when all of them exist. Otherwise it throws with the name of the first missing id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TarrifNoSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reads the same R.id.layout id as the flexbox field in TariffItemBinding but is typed as a
   * LinearLayout. The id alone does not fix the view type; each layout decides it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView productDescription;

  /**
   * The field this item has that the subscription tariff lacks. Its lookup sits between
   * description and name, and that order decides which id is reported.
   */
  @NonNull
  public final TextView productHours;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  private TarrifNoSubscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView productDescription,
      @NonNull TextView productHours, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.layout = layout;
    this.productDescription = productDescription;
    this.productHours = productHours;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarrifNoSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarrifNoSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is attached in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.tarrif_no_subscription_item, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarrifNoSubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing this id reports layout even if other ids are absent
      // too.
      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_hours;
      TextView productHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productHours == null) {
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

      // A root that is not a ConstraintLayout fails this cast after all five lookups have
      // succeeded.
      return new TarrifNoSubscriptionItemBinding((ConstraintLayout) rootView, layout,
          productDescription, productHours, productName, productPrice);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
