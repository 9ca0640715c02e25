/*
 * Injector contract that ServiceC implements; Hilt_PushMessagingService casts its component to it.
 */
package com.briberel.briberel;

public interface PushMessagingService_GeneratedInjector {
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
