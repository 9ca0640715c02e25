/*
 * Binds the small no-ads panel, a LinearLayout root with one TextView at ads_txt. inflate builds
 * R.layout.no_ads_panel_small and passes it to bind. bind returns the binding if ads_txt is found
 * and otherwise throws a NullPointerException naming that id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NoAdsPanelSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsTxt;

  private NoAdsPanelSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView adsTxt) {
    this.rootView = rootView;
    this.adsTxt = adsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAdsPanelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAdsPanelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the panel's own root; addView then attaches it only when asked, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.no_ads_panel_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAdsPanelSmallBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // With one lookup, the break can only leave id at R.id.ads_txt.
    missingId: {
      id = R.id.ads_txt;
      TextView adsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adsTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NoAdsPanelSmallBinding((LinearLayout) rootView, adsTxt);
    }
    // getResourceName gives the text form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
