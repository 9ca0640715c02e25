/*
 * Two layout size classes: phone, and tablet in portrait.
 */
package com.briberel.briberel.supporting;

public enum WindowSize {
    PhoneSize,
    TabletPortrait
}
