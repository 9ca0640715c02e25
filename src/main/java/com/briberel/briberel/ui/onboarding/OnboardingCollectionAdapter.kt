/*
 * ViewPager2 adapter that turns each pager position into an OnboardingPage and builds that page's
 * fragment.
 */
package com.briberel.briberel.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per OnboardingPage, in declaration order.
 */
class OnboardingCollectionAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Starts false, so the sign-in page is created with false unless the setter runs first.
     */
    private var subscribeOnSuccess = false

    /**
     * Must be set before the sign-in page is created, as the page reads it only once.
     */
    fun setSubscribeOnSuccess(subscribe: Boolean) {
        subscribeOnSuccess = subscribe
    }

    /**
     * The page count follows the enum, so adding a constant adds a page and needs a matching
     * branch in createFragment.
     */
    override fun getItemCount(): Int = OnboardingPage.values().size

    override fun createFragment(position: Int): Fragment {
        // Position indexes the enum values: 0 gives SignIn and 1 gives ArtistSelection.
        return when (OnboardingPage.values()[position]) {
            OnboardingPage.SignIn -> SignInFragment.newInstance(subscribeOnSuccess)
            OnboardingPage.ArtistSelection -> ArtistSelectionFragment.newInstance()
        }
    }
}
