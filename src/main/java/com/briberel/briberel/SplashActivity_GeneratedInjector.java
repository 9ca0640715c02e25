/*
 * Injector contract for SplashActivity, listed among the interfaces ActivityC implements.
 */
package com.briberel.briberel;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
