/*
 * Keeps the onboarding screen's list of playlist view models and a flag for enabling Next, both as
 * LiveData, and writes the user's choices back to the profile. Each LiveData pair starts as a
 * private backing object that the public field also points to, with the list empty and the flag
 * false. updateSkip works out the flag from the selected state of the backing list. saveProfile
 * turns the selected entries into a list of names, stores it on the profile model, saves it
 * through the profile repository and reports either selected or skipped to analytics.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.models.ProfileModel;
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OnboardingPickPlaylistsViewModel extends ViewModel implements LifecycleObserver {
    public static final int $stable = 8;
    private final IconRepository iconRepository;
    /**
     * Backing list that updateSkip and saveProfile read; it starts as an empty list.
     */
    private final MutableLiveData<ArrayList<PlaylistViewModel>> _playlists;
    /**
     * Returned by getPlaylists; it starts as the same LiveData object as _playlists, but
     * setPlaylists can point it at another one.
     */
    private MutableLiveData<ArrayList<PlaylistViewModel>> playlists;
    private final MutableLiveData<Boolean> _enableNext;
    /**
     * Starts as the same LiveData as _enableNext; updateSkip writes through this field, so a
     * LiveData installed by setEnableNext is the one that gets updated.
     */
    private MutableLiveData<Boolean> enableNext;
    private final MediaRepository mediaRepository;
    private final ProfileRepository profileRepository;
    private final AnalyticsRepository analyticsRepository;

    public OnboardingPickPlaylistsViewModel(MediaRepository mediaRepository, ProfileRepository profileRepository, AnalyticsRepository analyticsRepository, IconRepository iconRepository) {
        super();
        this.mediaRepository = mediaRepository;
        this.profileRepository = profileRepository;
        this.analyticsRepository = analyticsRepository;
        this.iconRepository = iconRepository;
        MutableLiveData<ArrayList<PlaylistViewModel>> playlistsData = new MutableLiveData<>();
        // With an empty list rather than null, observers and updateSkip see zero playlists before
        // any are loaded.
        playlistsData.setValue(new ArrayList<>());
        this._playlists = playlistsData;
        this.playlists = this._playlists;
        MutableLiveData<Boolean> enableNextData = new MutableLiveData<>();
        enableNextData.setValue(Boolean.FALSE);
        this._enableNext = enableNextData;
        this.enableNext = this._enableNext;
    }

    // Marks the playlists saved as favourites in the profile as selected.
    private final void preselectPlaylists(List<PlaylistViewModel> list) {
        // Each favourite name is checked against the list in order, and only the first playlist
        // with an equal name is selected. With favourites [A, C] and playlists A, B, C, A, the
        // first A and C are marked and the second A is left as it was. Selection is only ever set
        // to true here, so entries that are already selected stay selected. A null favourites list
        // leaves every entry unchanged.
        List<String> favouritePlaylists = this.profileRepository.getProfileModel().getFavouritePlaylists();
        if(favouritePlaylists != null) {
            Iterator<String> favouriteIterator = favouritePlaylists.iterator();
            while(favouriteIterator.hasNext()) {
                String favouriteName = favouriteIterator.next();
                Iterator<PlaylistViewModel> playlistIterator = list.iterator();
                PlaylistViewModel match = null;
                while(true) {
                    if(!playlistIterator.hasNext()) {
                        break;
                    }
                    PlaylistViewModel candidate = playlistIterator.next();
                    // Intrinsics.areEqual is used so a null name compares without throwing.
                    if(Intrinsics.areEqual(candidate.getPlaylistModel().getName(), favouriteName)) {
                        match = candidate;
                        break;
                    }
                }

                PlaylistViewModel model = match;
                if(model != null) {
                    model.setSelected(true);
                }
            }
        }
    }

    public final MutableLiveData<Boolean> getEnableNext() {
        return this.enableNext;
    }

    public final IconRepository getIconRepository() {
        return this.iconRepository;
    }

    public final MutableLiveData<ArrayList<PlaylistViewModel>> getPlaylists() {
        return this.playlists;
    }

    public final void initialise() {
    }

    public final void saveProfile() {
        ProfileModel profileModel = this.profileRepository.getProfileModel();
        // Reads the backing _playlists LiveData, not whatever setPlaylists last installed.
        ArrayList<PlaylistViewModel> playlistValue = this._playlists.getValue();
        List<String> playlistNames;
        if(playlistValue != null) {
            ArrayList<PlaylistViewModel> selectedPlaylists = new ArrayList<>();
            for(PlaylistViewModel playlist : playlistValue) {
                if(playlist.getSelected()) {
                    selectedPlaylists.add(playlist);
                }
            }

            // collectionSizeOrDefault returns the size of the selected list, so the names list is
            // sized exactly; names keep the order the playlists had in the list.
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPlaylists, 10));
            for(PlaylistViewModel playlist : selectedPlaylists) {
                names.add(playlist.getPlaylistModel().getName());
            }

            playlistNames = CollectionsKt.toMutableList(names);
        }
        else {
            playlistNames = null;
        }

        // Replaces the previous favourites outright; updateProfile is only given the model after
        // the new names are set on it.
        profileModel.setFavouritePlaylists(playlistNames);
        this.profileRepository.updateProfile(profileModel);
        // The skipped event is sent only when the stored list is empty, for example when no
        // playlist was selected; one or more names sends the selected event.
        if((profileModel.getFavouritePlaylists() == null) || (profileModel.getFavouritePlaylists().size() != 0)) {
            this.analyticsRepository.onboardingPlaylistsSelected();
        }
        else {
            this.analyticsRepository.onboardingPlaylistsSkipped();
        }
    }

    public final void setEnableNext(MutableLiveData<Boolean> enableNext) {
        this.enableNext = enableNext;
    }

    public final void setPlaylists(MutableLiveData<ArrayList<PlaylistViewModel>> playlists) {
        this.playlists = playlists;
    }

    // Next is enabled once at least one playlist is selected.
    public final void updateSkip() {
        // Reads selection from the backing _playlists list but posts to the replaceable enableNext
        // field.
        MutableLiveData<Boolean> enableNext = this.enableNext;
        ArrayList<PlaylistViewModel> playlistValue = this._playlists.getValue();
        PlaylistViewModel firstSelected = null;
        if(playlistValue != null) {
            for(PlaylistViewModel playlist : playlistValue) {
                if(playlist.getSelected()) {
                    firstSelected = playlist;
                    break;
                }
            }
        }
        // With playlists [unselected, selected], the loop stops at the second entry and posts
        // true; an empty or null list posts false. MutableLiveData.setValue must run on the main
        // thread, so callers must be on it.
        enableNext.setValue(firstSelected != null);
    }
}
