/*
 * Groups subscription ad settings and user hints into one config with read-only properties.
 */
package com.briberel.briberel.repositories.models

 data class AppConfigModel(val subscription: List<AdConfigSubscriptionModel>, val userHints: List<UserHintModel>)
