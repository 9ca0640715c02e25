/*
 * Decides when to play pre-roll ads and what a user may access, based on login, billing and the
 * loaded app config. startUp starts billing and config loading on IO coroutines and does not wait
 * for them, so showPrerollAd returns false until a config has arrived. Each showPrerollAd call
 * counts a play and picks the config entry for the user's current tier. An ad is due once plays
 * reach that entry's per-ad limit, or once enough minutes have passed since adPlaying recorded the
 * last ad. adCancelled clears that time, so the next check against a minutes rule passes straight
 * away.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.repositories.models.AdConfigSubscriptionModel
import com.briberel.briberel.repositories.models.AppConfigModel
import com.briberel.briberel.repositories.models.SubscriptionType
import com.briberel.briberel.supporting.DebugConstants
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.DateExtensionKt.differenceInMinutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class SubscriptionRepositoryImpl(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
    private val profileRepository: ProfileRepository
) : SubscriptionRepository {

    /**
     * Null until the first Success. The collector writes it on an IO coroutine and showPrerollAd
     * reads it.
     */
    private var appConfig : AppConfigModel? = null
    /**
     * With playsPerAd 3, calls one and two return false, and call three reaches 3 >= 3, returns
     * true and resets the count to 0.
     */
    private var playCount = 0
    private var advertLastPlayed : Date? = null

    /**
     * Every Success replaces the config, while Loading and Failed only log and keep the previous
     * config.
     */
    private suspend fun getAppConfig() = configRepository.loadAppConfig().collect{ state ->
        if (state is State.Success)
            appConfig = state.data

        else if (state is State.Loading)
            SKDebug.current.info("Loading ad config ")

        else if (state is State.Failed)
            SKDebug.current.info("Failed to load ad config ")
    }

    /**
     * Returns false when the entry has no minutes rule and true when no ad has been recorded. With
     * a limit of 10, an ad 7 minutes ago gives false and one 12 minutes ago gives true.
     */
    private fun minutesElapsed(model: AdConfigSubscriptionModel) : Boolean {

        var result = false
        model.minutesElapsed?.toInt()?.let {withMinutesElapsed ->

            advertLastPlayed?.let {
                val diff = differenceInMinutes(advertLastPlayed!!, Date())
                SKDebug.current.info("diff in minutes since last play $diff")
                if (diff < withMinutesElapsed) {
                    result = false
                } else {
                    result = true
                }
            } ?: run {
                result = true
            }
        }

        return result
    }

    /**
     * The count resets only when the limit is reached, and an entry without playsPerAd never
     * triggers an ad here.
     */
    private fun playsExceeded(model: AdConfigSubscriptionModel) : Boolean {

        var result = false
        model.playsPerAd?.toInt()?.let {withPlaysPerAd ->

            if (playCount >= withPlaysPerAd) {
                result = true

                //reset play count
                playCount = 0
            }
        }

        return result
    }

    /**
     * A logged-out user is Unregistered whatever the billing state; a logged-in user with a
     * subscription or party pass is Subscribed.
     */
    private fun subscriptionType() : SubscriptionType = if (userRepository.isLoggedIn()) {
        if (billingRepository.isSubscribed() || billingRepository.hasPartyPass()) {
            SubscriptionType.Subscribed
        } else {
            SubscriptionType.Registered
        }
    } else {
        SubscriptionType.Unregistered
    }

    override suspend fun startUp() {
        SKDebug.current.info("SubscriptionRepository startUp")

        // Both launches run in their own scopes, and startUp returns before either one finishes.
        CoroutineScope(Dispatchers.IO).launch {
            billingRepository.startUp()
        }

        CoroutineScope(Dispatchers.IO).launch {
            getAppConfig()
        }
    }

    override fun showPrerollAd() : Boolean {
        // The count rises even when no config or matching entry exists.
        playCount ++

        appConfig?.let {
            // Uses the first entry whose tier matches; if none matches, no ad is shown.
            val cfg = appConfig!!.subscription.firstNotNullOfOrNull {
                if (it.subscriptionType == subscriptionType()) it else null
            }

            cfg?.let {
                // Plays are checked first, so a reset there returns true without looking at the
                // minutes rule.
                if (playsExceeded(it)) { return true }
                if (minutesElapsed(it)) { return true }
            }
        }

        return false
    }

    override fun adPlaying() {
        advertLastPlayed = Date()
    }

    override fun adCancelled() {
        advertLastPlayed = null
    }

    /**
     * Unlike subscriptionType, this also honours the debug flag, so subscriptionName can report
     * "Registered" for a user treated as premium here.
     */
    override fun isPremiumUser() : Boolean = if (userRepository.isLoggedIn()) {
        when {
            (billingRepository.isSubscribed() || billingRepository.hasPartyPass() || DebugConstants.forceEnablePremium) -> { true }
            else -> { false }
        }
    } else { false }

    override fun subscriptionName() : String = when (subscriptionType()) {
        SubscriptionType.Unregistered ->  "Unregistered"
        SubscriptionType.Registered ->"Registered"
        SubscriptionType.Subscribed -> "Premium"
    }

    /**
     * Gives "none" without a SKU. A SKU with trial days and a trial end date not yet passed gives,
     * for example, "abc-TRIAL".
     */
    override fun subscriptionSku() : String {

        var result = "none"
        profileRepository.profileModel.purchaseInfo?.product?.sku?.let {withSku ->

            result = withSku
            profileRepository.profileModel.purchaseInfo?.trialDays?.toInt()?.let {

                profileRepository.profileModel.purchaseInfo?.trialEndDate?.let {withTrialDate ->

                    if (Date() <= withTrialDate) {
                        result += "-TRIAL"
                    }
                }
            }
        }

        return result
    }

    /**
     * Only Download needs premium; the other features need only a login.
     */
    override fun isFeatureAvailable(feature: PremiumFeature) : Boolean = when (feature) {
        PremiumFeature.KaraokeRequest -> userRepository.isLoggedIn()
        PremiumFeature.CreatePlaylist -> userRepository.isLoggedIn()
        PremiumFeature.ChangeProfile -> userRepository.isLoggedIn()
        PremiumFeature.Like -> userRepository.isLoggedIn()
        PremiumFeature.Download -> isPremiumUser()
    }

    /**
     * The no-network prompt appears only when offline and not premium.
     */
    override fun showNoNetwork(networkConnection: NetworkConnection) : Boolean = when (networkConnection) {
        NetworkConnection.Cellular -> false
        NetworkConnection.WiFi -> false
        NetworkConnection.None -> !isPremiumUser()
    }
}
