/*
 * Binds the activity_main layout, exposing eighteen typed, non-null views plus the root. Three of
 * these are themselves bindings for included sub-layouts. inflate builds the tree and calls bind.
 * bind looks up each id in a fixed order, binds each included sub-layout as soon as its view is
 * found, and throws on the first absent id. Once construction succeeds, every field refers to a
 * live view in the tree under getRoot, so callers can use any field without null checks.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.ForceUpgradeView;
import com.briberel.briberel.ui.common.HomeScreenLoadingView;
import com.briberel.briberel.ui.common.ProfileImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView enterBlindKaraoke;

  @NonNull
  public final CardView enterGame;

  @NonNull
  public final CardView enterKaraoke;

  @NonNull
  public final ForceUpgradeView forceUpgrade;

  @NonNull
  public final HomeScreenLoadingView homeScreenLoading;

  @NonNull
  public final ConstraintLayout launchUi;

  /**
   * A nested binding for the view found under R.id.minimum_consent. Its own fields are resolved by
   * MinimumConsentPopupBinding.bind.
   */
  @NonNull
  public final MinimumConsentPopupBinding minimumConsent;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * A nested binding built by NoNetworkActivityBinding.bind over the view found under
   * R.id.no_network.
   */
  @NonNull
  public final NoNetworkActivityBinding noNetwork;

  @NonNull
  public final ImageView notificationDot;

  /**
   * A nested binding built by TooLongOfflineBinding.bind over the view found under
   * R.id.offline_too_long.
   */
  @NonNull
  public final TooLongOfflineBinding offlineTooLong;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProfileImageView profileImageView;

  @NonNull
  public final ConstraintLayout profileImageViewLayout;

  @NonNull
  public final ImageView skLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout videoSection;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each argument.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView enterBlindKaraoke,
      @NonNull CardView enterGame, @NonNull CardView enterKaraoke,
      @NonNull ForceUpgradeView forceUpgrade, @NonNull HomeScreenLoadingView homeScreenLoading,
      @NonNull ConstraintLayout launchUi, @NonNull MinimumConsentPopupBinding minimumConsent,
      @NonNull BottomNavigationView navView, @NonNull NoNetworkActivityBinding noNetwork,
      @NonNull ImageView notificationDot, @NonNull TooLongOfflineBinding offlineTooLong,
      @NonNull PlayerView playerView, @NonNull ProfileImageView profileImageView,
      @NonNull ConstraintLayout profileImageViewLayout, @NonNull ImageView skLogo,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout videoSection) {
    this.rootView = rootView;
    this.container = container;
    this.enterBlindKaraoke = enterBlindKaraoke;
    this.enterGame = enterGame;
    this.enterKaraoke = enterKaraoke;
    this.forceUpgrade = forceUpgrade;
    this.homeScreenLoading = homeScreenLoading;
    this.launchUi = launchUi;
    this.minimumConsent = minimumConsent;
    this.navView = navView;
    this.noNetwork = noNetwork;
    this.notificationDot = notificationDot;
    this.offlineTooLong = offlineTooLong;
    this.playerView = playerView;
    this.profileImageView = profileImageView;
    this.profileImageViewLayout = profileImageViewLayout;
    this.skLogo = skLogo;
    this.toolbar = toolbar;
    this.videoSection = videoSection;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below with addView. A null parent
    // with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are absent. For example, if both
   * enter_game and toolbar are missing, only enter_game appears in the message.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // Each cast assumes the view under that id has the declared class. A different class throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enter_blind_karaoke;
      CardView enterBlindKaraoke = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (enterBlindKaraoke == null) {
        break missingId;
      }

      id = R.id.enter_game;
      CardView enterGame = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (enterGame == null) {
        break missingId;
      }

      id = R.id.enter_karaoke;
      CardView enterKaraoke = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (enterKaraoke == null) {
        break missingId;
      }

      id = R.id.force_upgrade;
      ForceUpgradeView forceUpgrade = (ForceUpgradeView) ViewBindings.findChildViewById(rootView, id);
      if (forceUpgrade == null) {
        break missingId;
      }

      id = R.id.home_screen_loading;
      HomeScreenLoadingView homeScreenLoading = (HomeScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLoading == null) {
        break missingId;
      }

      id = R.id.launch_ui;
      ConstraintLayout launchUi = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (launchUi == null) {
        break missingId;
      }

      id = R.id.minimum_consent;
      // Fetched as a plain View because it is handed to MinimumConsentPopupBinding.bind rather
      // than cast.
      View minimumConsent = ViewBindings.findChildViewById(rootView, id);
      if (minimumConsent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so a missing view inside the
      // included layout can throw from there first.
      MinimumConsentPopupBinding binding_minimumConsent = MinimumConsentPopupBinding.bind(minimumConsent);

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // As with minimum_consent, a failure inside NoNetworkActivityBinding.bind ends this method
      // before nav_view and later ids are looked up.
      NoNetworkActivityBinding binding_noNetwork = NoNetworkActivityBinding.bind(noNetwork);

      id = R.id.notification_dot;
      ImageView notificationDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.offline_too_long;
      View offlineTooLong = ViewBindings.findChildViewById(rootView, id);
      if (offlineTooLong == null) {
        break missingId;
      }
      // Binds the included offline layout. Only after it succeeds does the lookup move on to
      // playerView.
      TooLongOfflineBinding binding_offlineTooLong = TooLongOfflineBinding.bind(offlineTooLong);

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ProfileImageView profileImageView = (ProfileImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_view_layout;
      ConstraintLayout profileImageViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileImageViewLayout == null) {
        break missingId;
      }

      id = R.id.sk_logo;
      ImageView skLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_section;
      RelativeLayout videoSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoSection == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast to RelativeLayout here,
      // so a root of another class fails only after every child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, container, enterBlindKaraoke,
          enterGame, enterKaraoke, forceUpgrade, homeScreenLoading, launchUi, binding_minimumConsent,
          navView, binding_noNetwork, notificationDot, binding_offlineTooLong, playerView,
          profileImageView, profileImageViewLayout, skLogo, toolbar, videoSection);
    }
    // id still holds the last id tried, the one that came back null, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
