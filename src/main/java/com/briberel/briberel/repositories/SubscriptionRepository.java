/*
 * A contract for subscription state: whether the user is premium or may use a given feature, the
 * plan's name and SKU, and decisions about preroll ads and the no-network screen.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SubscriptionRepository {
  Object startUp(Continuation<? super Unit> continuation);

  boolean isPremiumUser();

  boolean isFeatureAvailable(PremiumFeature feature);

  String subscriptionName();

  String subscriptionSku();

  boolean showPrerollAd();

  void adPlaying();

  void adCancelled();

  boolean showNoNetwork(NetworkConnection connection);
}
