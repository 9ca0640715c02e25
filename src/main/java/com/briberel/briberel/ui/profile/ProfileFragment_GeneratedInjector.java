/*
 * Single-method contract for a component that injects a ProfileFragment instance.
 */
package com.briberel.briberel.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
