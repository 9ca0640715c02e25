package com.briberel.briberel;

/**
 * The activity component implements this for BribeRelActivity.
 */
public interface BribeRelActivity_GeneratedInjector {
  void injectBribeRelActivity(BribeRelActivity bribeRelActivity);
}
