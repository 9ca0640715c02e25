/*
 * Holds the item list for a download settings screen: one item whose last constructor argument is
 * the Wi-Fi-only download preference. The constructor publishes an empty list. refresh() reads the
 * preferences from PreferencesRepository and replaces the list with a fresh single-item list.
 * toggleDownloadWifi() flips the stored flag, saves it and calls refresh(), so observers of
 * getProfileItems() see the new value.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briberel.briberel.R;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.models.PreferenceModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DownloadViewModel extends ViewModel {
    private final PreferencesRepository preferencesRepository;
    /**
     * getProfileItems() returns this field, and refresh() writes to it. After setProfileItems
     * replaces it, those calls use the new LiveData, while _profileItems keeps its last value.
     */
    private MutableLiveData profileItems;
    private final MutableLiveData _profileItems;

    public DownloadViewModel(PreferencesRepository preferencesRepository) {
        this.preferencesRepository = preferencesRepository;
        // profileItems starts as the same object as _profileItems, so the empty list set below is
        // what observers of getProfileItems() receive first.
        this._profileItems = new MutableLiveData();
        this.profileItems = _profileItems;
        // Starts from an empty list so observers get a value before refresh() runs.
        _profileItems.setValue(CollectionsKt.emptyList());
    }

    public final MutableLiveData<List<ProfileItemViewModel>> getProfileItems() {
        return this.profileItems;
    }

    public final void refresh() {
        // Builds a new one-element list on every call, taking the current flag from preferences().
        // LiveData.setValue must run on the main thread, so refresh and toggleDownloadWifi must be
        // called from it.
        this.profileItems.setValue(CollectionsKt.listOf(new ProfileItemViewModel("Download on wi-fi only", "", R.drawable.profile_download, ProfileLink.DownloadWiFiOnly, this.preferencesRepository.preferences().getDownloadWifiOnly())));
    }

    public final void setProfileItems(MutableLiveData profileItems) {
        this.profileItems = profileItems;
    }

    public final void toggleDownloadWifi() {
        PreferenceModel preferenceModel = this.preferencesRepository.preferences();
        // Inverts the flag on the whole preference model, for example false becomes true, and the
        // full model is written back before refresh() rebuilds the item from a fresh preferences()
        // read.
        preferenceModel.setDownloadWifiOnly(!preferenceModel.getDownloadWifiOnly());
        this.preferencesRepository.savePreferences(preferenceModel);
        refresh();
    }
}
