/*
 * Shows a premium upsell popup and logs an analytics event when it is shown, dismissed or
 * accepted. Accepting sends logged-out users to the members-only onboarding and logged-in users to
 * the premium subscription screen. As a billing observer, it answers subscription results with a
 * success or error prompt on the same parent view.
 */
package com.briberel.briberel.ui.common

import android.view.View

import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepositoryObserver
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.ProfileLink

/**
 * type defaults to PremiumNoAds, is nullable, and is only used as the target passed to the
 * subscription screen.
 */
class UpgradePremiumPrompt(private val parent: View, private val analyticsRepository: AnalyticsRepository, private val remoteConfigRepository: RemoteConfigRepository, private val userRepository: UserRepository, private val type: ProfileLink? = ProfileLink.PremiumNoAds) :PopupPrompt(parent, R.layout.upgrade_premium_prompt),
    BillingRepositoryObserver {
    fun show() {
        showPopup()

        analyticsRepository.premiumPrompt()
        popupLayout.findViewById<BribeRelButton>(R.id.no_thanks).setSafeOnClickListener {
            analyticsRepository.premiumPromptDismiss()

            popupWindow.dismiss()
        }
        popupLayout.findViewById<BribeRelButton>(R.id.upgrade_me).setSafeOnClickListener {
            // The popup closes before the analytics call and navigation, so it is gone whichever
            // branch runs.
            popupWindow.dismiss()

            analyticsRepository.premiumPromptUpgrade()

            // The login check happens at tap time, not when the prompt is shown.
            if(!userRepository.isLoggedIn())
            {
                Navigator.instance.navigateToMembersOnly(parent.context, true,
                    OnboardingCarouselLink.LikeSong)
            }
            else {
                Navigator.instance.navigateToPremiumSubscription(type)
            }
        }
    }

    override fun subscriptionSucceeded() {
        PremiumActivatedPrompt(parent, remoteConfigRepository).show()
    }

    override fun subscriptionFailed(message: String) {
        ErrorPrompt(parent,"Failed to subscribe",message).show()
    }
}
