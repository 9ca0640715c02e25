/*
 * The adapter counts these constants and switches on them to build its pages.
 */
package com.briberel.briberel.ui.onboarding

/**
 * The pages of the onboarding pager; declaration order fixes each page's position.
 */
enum class OnboardingPage {
    SignIn,
    ArtistSelection
}
