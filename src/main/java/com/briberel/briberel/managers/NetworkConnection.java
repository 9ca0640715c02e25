/*
 * The three connection kinds reported: none, WiFi and cellular.
 */
package com.briberel.briberel.managers;

public enum NetworkConnection {
    None,
    WiFi,
    Cellular
}
