/*
 * Injector contract for MainActivity that ActivityC implements, so the activity component can be
 * cast to it.
 */
package com.briberel.briberel;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
