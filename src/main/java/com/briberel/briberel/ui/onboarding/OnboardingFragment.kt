/*
 * Holds the navigation listener for an onboarding page. Subclasses read it through the protected
 * listener property, and setListener replaces it.
 */
package com.briberel.briberel.ui.onboarding

import com.briberel.briberel.ui.common.BaseFragment

/**
 * Base of the onboarding pages; the host activity sets itself as listener when a page attaches.
 */
abstract class OnboardingFragment : BaseFragment() {
    private var collectionListener: OnboardingCollectionAdapterListener? = null

    /**
     * Null until setListener runs, so subclasses must use a safe call on it.
     */
    protected val listener: OnboardingCollectionAdapterListener?
        get() = collectionListener

    fun setListener(listener: OnboardingCollectionAdapterListener) {
        collectionListener = listener
    }
}
