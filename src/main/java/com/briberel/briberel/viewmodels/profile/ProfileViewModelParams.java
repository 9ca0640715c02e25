/*
 * Holds one mutable ProfileLink naming a profile menu destination; it is null until
 * setNavigateProfileMenu is called.
 */
package com.briberel.briberel.viewmodels.profile;

public final class ProfileViewModelParams {
    private ProfileLink navigateProfileMenu;

    public final ProfileLink getNavigateProfileMenu() {
        return this.navigateProfileMenu;
    }

    public final void setNavigateProfileMenu(ProfileLink navigateProfileMenu) {
        this.navigateProfileMenu = navigateProfileMenu;
    }
}
