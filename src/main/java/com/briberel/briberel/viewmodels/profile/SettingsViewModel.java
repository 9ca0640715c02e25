/*
 * Backs a settings screen with a LiveData list of rows. The list starts empty, and refresh() fills
 * it with a single Download settings row that links to DownloadSettings. As in the profile view
 * model, refresh writes through profileItems, which setProfileItems can replace.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briberel.briberel.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SettingsViewModel extends ViewModel {
    // region properties

    private final MutableLiveData _profileItems;

    private MutableLiveData profileItems;

    // endregion

    // region initializers

    public SettingsViewModel() {
        super();

        this._profileItems = new MutableLiveData();
        this._profileItems.setValue(CollectionsKt.emptyList());
        this.profileItems = _profileItems;
    }

    // endregion

    // region methods

    private final ProfileItemViewModel downloadSettings() {
        return new ProfileItemViewModel("Download settings", "Change download settings", R.drawable.profile_download, ProfileLink.DownloadSettings, false);
    }

    public final void refresh() {
        // listOf yields a read-only one-item list; each call publishes a fresh list even though
        // its content never varies.
        this.profileItems.setValue(CollectionsKt.listOf(this.downloadSettings()));
    }

    public final MutableLiveData<List<ProfileItemViewModel>> getProfileItems() {
        return this.profileItems;
    }

    public final void setProfileItems(
            MutableLiveData profileItems) {
        this.profileItems = profileItems;
    }

    // endregion
}
