/*
 * Hilt_SignInFragment casts its fragment component to this type and calls the method once.
 */
package com.briberel.briberel.ui.onboarding;

/**
 * Implemented by the fragment component, which fills SignInFragment's injected fields.
 */
public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
