/*
 * Callback an adapter invokes to request navigation to the profile picture chooser.
 */
package com.briberel.briberel.ui.profile;

public interface ProfileHeaderAdapterListener {
    void navigateToChooseProfilePicture();
}
