/*
 * Two sizing modes for an error view: fill the screen, or wrap content.
 */
package com.briberel.briberel.ui.common;

public enum ErrorSize {
    FullScreen,
    WrapContent
}
