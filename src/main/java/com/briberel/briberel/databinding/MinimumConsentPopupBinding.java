/*
 * Binds the minimum consent popup layout, which is rooted in a RelativeLayout. inflate builds
 * R.layout.minimum_consent_popup and calls bind, which finds back, icon, too_young_text and
 * upgrade_me in that order. Two of the four are BribeRelButton views, one is an ImageView and one
 * a TextView. The first missing id ends the lookups and is named in a NullPointerException, so
 * every field of a returned binding is set.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MinimumConsentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BribeRelButton back;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tooYoungText;

  @NonNull
  public final BribeRelButton upgradeMe;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private MinimumConsentPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull BribeRelButton back, @NonNull ImageView icon, @NonNull TextView tooYoungText,
      @NonNull BribeRelButton upgradeMe) {
    this.rootView = rootView;
    this.back = back;
    this.icon = icon;
    this.tooYoungText = tooYoungText;
    this.upgradeMe = upgradeMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimumConsentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimumConsentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the popup's RelativeLayout as the returned root; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.minimum_consent_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimumConsentPopupBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // For example, if icon is absent, the break happens with id at R.id.icon, and neither
    // too_young_text nor upgrade_me is searched.
    missingId: {
      id = R.id.back;
      // The cast requires the view with this id to be a BribeRelButton, not just any button.
      BribeRelButton back = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.too_young_text;
      TextView tooYoungText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooYoungText == null) {
        break missingId;
      }

      id = R.id.upgrade_me;
      // As with back, the view at upgrade_me must be a BribeRelButton.
      BribeRelButton upgradeMe = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradeMe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MinimumConsentPopupBinding((RelativeLayout) rootView, back, icon, tooYoungText,
          upgradeMe);
    }
    // getResourceName turns the id left by the failed lookup into its text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
