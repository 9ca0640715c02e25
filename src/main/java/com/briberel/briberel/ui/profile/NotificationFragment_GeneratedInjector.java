/*
 * Single-method contract that Hilt_NotificationFragment casts its component to before injecting.
 */
package com.briberel.briberel.ui.profile;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
