/*
 * Binds the profile_footer_item layout: a LinearLayout root holding four ImageButtons and a
 * TextView. Inflation is always detached, with the parent only providing layout params, and bind
 * then looks up the five children one by one. The private constructor is reached only from bind,
 * once every lookup has succeeded, so the public fields are never null.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton openFacebook;

  @NonNull
  public final ImageButton openInstagram;

  @NonNull
  public final ImageButton openTwitter;

  @NonNull
  public final ImageButton openYoutube;

  @NonNull
  public final TextView versionText;

  @NonNull
  public static ProfileFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and false, so the root is neither attached nor given layout params
    // by a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton openFacebook, @NonNull ImageButton openInstagram,
      @NonNull ImageButton openTwitter, @NonNull ImageButton openYoutube,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.openFacebook = openFacebook;
    this.openInstagram = openInstagram;
    this.openTwitter = openTwitter;
    this.openYoutube = openYoutube;
    this.versionText = versionText;
  }

  @NonNull
  public static ProfileFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: facebook, instagram, twitter, youtube, then version text. id
    // is updated before each one, so if two views were missing only the earlier of them appears in
    // the exception.
    missingId: {
      id = R.id.open_facebook;
      ImageButton openFacebook = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (openFacebook == null) {
        break missingId;
      }

      id = R.id.open_instagram;
      ImageButton openInstagram = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (openInstagram == null) {
        break missingId;
      }

      id = R.id.open_twitter;
      ImageButton openTwitter = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (openTwitter == null) {
        break missingId;
      }

      id = R.id.open_youtube;
      ImageButton openYoutube = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (openYoutube == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // All five views are passed in the constructor's parameter order; the root cast to
      // LinearLayout throws ClassCastException if bind was given a view of another type.
      return new ProfileFooterItemBinding((LinearLayout) rootView, openFacebook, openInstagram,
          openTwitter, openYoutube, versionText);
    }
    // getResourceName maps the int id back to its package:type/name text so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
