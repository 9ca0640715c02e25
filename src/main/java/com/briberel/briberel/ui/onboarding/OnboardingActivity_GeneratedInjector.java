/*
 * Hilt_OnboardingActivity casts its activity component to this type and calls the method once to
 * inject the activity.
 */
package com.briberel.briberel.ui.onboarding;

/**
 * Implemented by the activity component, which fills OnboardingActivity's injected fields.
 */
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
