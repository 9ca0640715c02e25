/*
 * Declares the three countdown phases Loading, Ready and Sing, with ordinals 0, 1 and 2.
 */
package com.briberel.briberel.viewmodels.game;

public enum CountdownState {
    Loading, Ready, Sing
}
