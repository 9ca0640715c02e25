/*
 * Callback contract with a single method that receives a push token string.
 */
package com.briberel.briberel;

public interface PushMessagingServiceListener {
    void saveDevicePushToken(String token);
}
