/*
 * Callback a child screen uses to ask the hosting activity to navigate back.
 */
package com.briberel.briberel.ui.profile;

public interface ProfileActivityListener {
    void navigateBack();
}
