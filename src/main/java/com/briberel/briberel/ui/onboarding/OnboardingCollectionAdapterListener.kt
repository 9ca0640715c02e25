/*
 * One callback per direction, reached by the pages through OnboardingFragment's listener property.
 */
package com.briberel.briberel.ui.onboarding

/**
 * The onboarding host moves the pager when a page asks for the next or the previous screen.
 */
interface OnboardingCollectionAdapterListener {
    fun nextScreen()
    fun prevScreen()
}
