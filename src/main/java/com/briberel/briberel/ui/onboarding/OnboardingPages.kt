/*
 * Names the five onboarding screens. Each constant's ordinal follows its declared position.
 */
package com.briberel.briberel.ui.onboarding

enum class OnboardingPages {
    Intro,
    AgeConfirmation,
    PickGenres,
    PickPlaylist,
    MailingList
}
