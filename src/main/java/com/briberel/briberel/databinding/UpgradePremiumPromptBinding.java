/*
 * Gives typed access to the upgrade_premium_prompt layout: its two buttons, the perks container
 * and the title text. inflate creates the layout and then calls bind; bind can also wrap a root
 * that is already inflated. bind checks the four required children in a fixed order and throws,
 * naming the first absent id, before any binding is built.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

public final class UpgradePremiumPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BribeRelButton noThanks;

  @NonNull
  public final RelativeLayout standardPerks;

  @NonNull
  public final BribeRelButton upgradeMe;

  @NonNull
  public final TextView upgradeTitle;

  private UpgradePremiumPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull BribeRelButton noThanks, @NonNull RelativeLayout standardPerks,
      @NonNull BribeRelButton upgradeMe, @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.standardPerks = standardPerks;
    this.upgradeMe = upgradeMe;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradePremiumPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradePremiumPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind expects. The parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.upgrade_premium_prompt, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradePremiumPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup jumps straight past the constructor to the throw, so a binding is never
    // built with a missing button or text view.
    missingId: {
      id = R.id.no_thanks;
      BribeRelButton noThanks = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.standard_perks;
      RelativeLayout standardPerks = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardPerks == null) {
        break missingId;
      }

      id = R.id.upgrade_me;
      BribeRelButton upgradeMe = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradeMe == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      return new UpgradePremiumPromptBinding((RelativeLayout) rootView, noThanks, standardPerks,
          upgradeMe, upgradeTitle);
    }
    // id holds the last lookup tried. If upgrade_me is absent, the message names upgrade_me even
    // when upgrade_title is also absent, because that lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
