/*
 * Binds the home_screen_loading layout, a RelativeLayout root holding three TextViews, two
 * LottieAnimationView instances and a ConstraintLayout. bind finds each by id in a fixed order,
 * stops at the first one that is absent and throws with its resource name. Callers therefore only
 * ever receive a binding with all six fields set.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HomeScreenLoadingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView hintBody;

  public final TextView hintHeader;

  /**
   * loadingAnimation and skit share the LottieAnimationView type but come from separate ids.
   */
  public final LottieAnimationView loadingAnimation;

  public final ConstraintLayout loadingLayout;

  public final LottieAnimationView skit;

  public final TextView title;

  /**
   * Private, so only bind creates instances, after every argument has been null-checked.
   */
  private HomeScreenLoadingBinding(RelativeLayout rootView, TextView hintBody,
      TextView hintHeader, LottieAnimationView loadingAnimation,
      ConstraintLayout loadingLayout, LottieAnimationView skit,
      TextView title) {
    this.rootView = rootView;
    this.hintBody = hintBody;
    this.hintHeader = hintHeader;
    this.loadingAnimation = loadingAnimation;
    this.loadingLayout = loadingLayout;
    this.skit = skit;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeScreenLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind receives the layout's own root. When attachToParent is true,
   * parent must be non-null for the addView call.
   */
  public static HomeScreenLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeScreenLoadingBinding bind(View rootView) {
    int id;
    // The order of the checks decides which id is reported, from hint_body first to title last.
    // For example, if hint_header and title are both absent, the message names hint_header.
    missingId: {
      id = R.id.hint_body;
      TextView hintBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintBody == null) {
        break missingId;
      }

      id = R.id.hint_header;
      TextView hintHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintHeader == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.skit;
      LottieAnimationView skit = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (skit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all six lookups succeed.
      return new HomeScreenLoadingBinding((RelativeLayout) rootView, hintBody, hintHeader,
          loadingAnimation, loadingLayout, skit, title);
    }
    // Produces a name such as package:id/skit, which is then thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
