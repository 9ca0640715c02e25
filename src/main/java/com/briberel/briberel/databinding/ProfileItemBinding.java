/*
 * Wraps the view tree inflated from the profile_item layout, with a ConstraintLayout root, and
 * exposes eight child views as fields. Both inflate methods inflate the layout, optionally add it
 * to a parent, then pass the root to bind. bind looks up each child by id and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing id, so a caller gets either a fully populated binding or an exception.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileItemBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the given view to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final SwitchMaterial itemSelected;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileSubtitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView sticker;

  private ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout endLayout, @NonNull SwitchMaterial itemSelected,
      @NonNull LinearLayout linearLayout, @NonNull ImageButton menuButton,
      @NonNull ImageView profileIcon, @NonNull TextView profileSubtitle,
      @NonNull TextView profileTitle, @NonNull TextView sticker) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.itemSelected = itemSelected;
    this.linearLayout = linearLayout;
    this.menuButton = menuButton;
    this.profileIcon = profileIcon;
    this.profileSubtitle = profileSubtitle;
    this.profileTitle = profileTitle;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters generated from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the id whose view was not
    // found; lookups run in field order, and the first failure wins.
    missingId: {
      id = R.id.end_layout;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.item_selected;
      // The generic lookup result is assigned to SwitchMaterial, so a view of another type under
      // item_selected fails with ClassCastException rather than returning null.
      SwitchMaterial itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_subtitle;
      TextView profileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.sticker;
      TextView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, which is what lets the constructor's
      // @NonNull parameters hold.
      return new ProfileItemBinding((ConstraintLayout) rootView, endLayout, itemSelected,
          linearLayout, menuButton, profileIcon, profileSubtitle, profileTitle, sticker);
    }
    // For example, if end_layout is found but item_selected is not, id still holds
    // R.id.item_selected and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
