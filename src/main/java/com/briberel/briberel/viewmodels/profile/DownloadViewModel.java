package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import com.briberel.briberel.R;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.models.PreferenceModel;

import in.s_2;

import qi.l_2;

/**
 * Exposes the download settings as a list of profile items; currently only the wi-fi-only toggle.
 */
public final class DownloadViewModel extends ViewModel {
    private final PreferencesRepository preferencesRepository;
    private e0_2 profileItems;
    /**
     * Backing holder created once; profileItems starts as the same object but can be replaced
     * through setProfileItems.
     */
    private final e0_2 _profileItems;

    public DownloadViewModel(PreferencesRepository preferencesRepository) {
        this.preferencesRepository = preferencesRepository;
        this._profileItems = new e0_2();
        this.profileItems = _profileItems;
        // Starts from the s_2.a value so observers get a value before refresh() runs.
        _profileItems.j(s_2.a);
    }

    public final e0_2 getProfileItems() {
        return this.profileItems;
    }

    public final void refresh() {
        // Posts to profileItems, not _profileItems, so after setProfileItems the replacement
        // holder receives updates. The switch state is read fresh from preferences on each call.
        this.profileItems.j(l_2.G0(new ProfileItemViewModel("Download on wi-fi only", "", R.drawable.profile_download, ProfileLink.DownloadWiFiOnly, this.preferencesRepository.preferences().getDownloadWifiOnly())));
    }

    public final void setProfileItems(e0_2 profileItems) {
        this.profileItems = profileItems;
    }

    /**
     * Reads, flips and saves the flag, then refreshes so the shown item matches the stored value.
     * Two quick calls flip it back to where it started.
     */
    public final void toggleDownloadWifi() {
        PreferenceModel preferenceModel = this.preferencesRepository.preferences();
        preferenceModel.setDownloadWifiOnly(!preferenceModel.getDownloadWifiOnly());
        this.preferencesRepository.savePreferences(preferenceModel);
        refresh();
    }
}
