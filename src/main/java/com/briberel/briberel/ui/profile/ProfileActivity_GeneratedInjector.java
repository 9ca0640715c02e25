/*
 * Single-method contract for a component that injects a ProfileActivity instance.
 */
package com.briberel.briberel.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
