/*
 * Pairs a subscription type with optional play and minute counts, both null by default.
 */
package com.briberel.briberel.repositories.models

 data class AdConfigSubscriptionModel(
    var subscriptionType: SubscriptionType,
    var playsPerAd: Int? = null,
    var minutesElapsed: Int? = null,
)
