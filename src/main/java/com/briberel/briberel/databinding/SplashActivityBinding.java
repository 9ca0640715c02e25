/*
 * Binds the splash screen layout: a Lottie animation view, an icon, a support text and an included
 * no-network layout exposed through its own binding. bind resolves the four ids in a fixed order,
 * delegates the include to NoNetworkActivityBinding.bind, and returns only once every view is
 * found. inflate creates the tree first and then calls bind. Because the include is bound partway
 * through the sequence, its internal failures are thrown before the icon and text are checked.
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

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Lottie view, so callers can drive the animation without casting.
   */
  @NonNull
  public final LottieAnimationView faqLoading;

  /**
   * A nested binding, not a view. The included root is reached through its getRoot.
   */
  @NonNull
  public final NoNetworkActivityBinding noNetwork;

  @NonNull
  public final ImageView splashscreenIconView;

  @NonNull
  public final TextView supportText;

  private SplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView faqLoading, @NonNull NoNetworkActivityBinding noNetwork,
      @NonNull ImageView splashscreenIconView, @NonNull TextView supportText) {
    this.rootView = rootView;
    this.faqLoading = faqLoading;
    this.noNetwork = noNetwork;
    this.splashscreenIconView = splashscreenIconView;
    this.supportText = supportText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. The attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_loading;
      LottieAnimationView faqLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (faqLoading == null) {
        break missingId;
      }

      id = R.id.no_network;
      // Fetched as a plain View, and the nested binding's bind casts it to that layout's root
      // type.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkActivityBinding binding_noNetwork = NoNetworkActivityBinding.bind(noNetwork);

      id = R.id.splashscreen_icon_view;
      ImageView splashscreenIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashscreenIconView == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      return new SplashActivityBinding((RelativeLayout) rootView, faqLoading, binding_noNetwork,
          splashscreenIconView, supportText);
    }
    // For example, if support_text is the only absent id, the lookups before it succeed and the
    // message names support_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
