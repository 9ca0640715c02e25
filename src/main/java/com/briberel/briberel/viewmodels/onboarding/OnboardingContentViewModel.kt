package com.briberel.briberel.viewmodels.onboarding

/**
 * Flags describing how onboarding was entered; all default to false and the carousel defaults to
 * LikeSong, matching first use.
 */
class OnboardingContentViewModel(
    /**
     * is manual onboarding is started
     */
    val manualOnboarding: Boolean = false,
    /**
     * user visit sign in from onboarding
     */
    val signIn: Boolean = false,
    /**
     * user visit subscribe from onboarding
     */
    val subscribe: Boolean = false,
    /**
     * Default carousel to be displayed on first use for like a song
     */
    val onBoardingCarouselLink: OnboardingCarouselLink = OnboardingCarouselLink.LikeSong
)
