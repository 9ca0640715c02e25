/*
 * The possible onboarding pages, where None means no page is required.
 */
package com.briberel.briberel.managers;

public enum OnboardingStep {
    SignIn,
    ArtistSelection,
    Consent,
    None
}
