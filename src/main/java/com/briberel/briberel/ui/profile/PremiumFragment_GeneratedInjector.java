/*
 * Single-method contract that Hilt_PremiumFragment casts its component to before injecting.
 */
package com.briberel.briberel.ui.profile;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
