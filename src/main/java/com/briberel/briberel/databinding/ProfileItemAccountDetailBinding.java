/*
 * Binds the profile_item_account_detail layout: a LinearLayout root with subtitle and title
 * TextViews. inflate creates the view detached, adds it to the parent only on request, and passes
 * it to bind. bind finds the subtitle and then the title, and builds the holder only when both are
 * present.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileItemAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileSubtitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public static ProfileItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_item_account_detail, parent, false);
    // parent must be non-null here whenever attachToParent is true; with a null parent and true,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileItemAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileSubtitle, @NonNull TextView profileTitle) {
    this.rootView = rootView;
    this.profileSubtitle = profileSubtitle;
    this.profileTitle = profileTitle;
  }

  @NonNull
  public static ProfileItemAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that failed; if both
    // TextViews were missing, only profile_subtitle would be reported.
    missingId: {
      id = R.id.profile_subtitle;
      TextView profileSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      return new ProfileItemAccountDetailBinding((LinearLayout) rootView, profileSubtitle,
          profileTitle);
    }
    // The message joins a fixed prefix with the id's resource name, turning the numeric id into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
