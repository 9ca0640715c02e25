package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnection;

import ln.f_2;

/**
 * Premium status, ad gating and no-network decisions for the current user.
 */
public interface SubscriptionRepository {
  Object startUp(f_2 continuation);

  boolean isPremiumUser();

  boolean isFeatureAvailable(PremiumFeature feature);

  String subscriptionName();

  String subscriptionSku();

  boolean showPrerollAd();

  void adPlaying();

  void adCancelled();

  /**
   * Decides from the given connection whether the no-network notice should be shown.
   */
  boolean showNoNetwork(NetworkConnection connection);
}
