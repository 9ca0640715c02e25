/*
 * Declares one method that takes an AgeConfirmationFragment to inject.
 */
package com.briberel.briberel.ui.onboarding;

public interface AgeConfirmationFragment_GeneratedInjector {
  void injectAgeConfirmationFragment(AgeConfirmationFragment fragment);
}
