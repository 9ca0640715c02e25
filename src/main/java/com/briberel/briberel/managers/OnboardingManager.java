/*
 * Declares the onboarding queries: the page to show, whether onboarding or consent is needed, and
 * marking the intro as shown.
 */
package com.briberel.briberel.managers;

public interface OnboardingManager {
    OnboardingStep initialPage();

    boolean needsConsentRequest();

    boolean needsOnboarding();

    OnboardingStep nextPage();

    void setIntroShown();
}
