/*
 * Drives the screen shown after a game ends. initialise stores the finished game's parameters and
 * publishes, through upNextSongs, every selected song except the one just played. Choosing a song
 * or retrying logs an analytics event, then navigates to the get-ready screen with that song and
 * the full selection.
 */
package com.briberel.briberel.viewmodels.game;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import com.briberel.briberel.R;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.UserRepository;
import com.briberel.briberel.supporting.FragmentExtensionKt;
import com.briberel.briberel.supporting.IntentExtensionKt;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

import java.util.ArrayList;
import java.util.Collection;

public final class GameResultsViewModel extends ViewModel {
    public static final int $stable = 8;
    private final UserRepository userRepository;
    private final AnalyticsRepository analyticsRepository;

    public GameResultsViewModel(UserRepository userRepository, AnalyticsRepository analyticsRepository) {
        super();
        this.userRepository = userRepository;
        this.analyticsRepository = analyticsRepository;
        // Starts as an empty list, so observers attached before initialise see no songs rather
        // than null.
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(CollectionsKt.emptyList());
        this._upNextSongs = liveData;
        this.upNextSongs = _upNextSongs;
    }

    public final boolean isUserLogged() {
        return this.userRepository.isLoggedIn();
    }

    /**
     * Null until initialise or setParams runs, and the song list, selection and retry paths all
     * read it.
     */
    public GameFinishedParamsModel params;
    private final MutableLiveData _upNextSongs;
    private MutableLiveData upNextSongs;

    public final GameFinishedParamsModel getParams() {
        return this.params;
    }

    public final void setParams(GameFinishedParamsModel params) {
        this.params = params;
    }

    public final MutableLiveData getUpNextSongs() {
        return this.upNextSongs;
    }

    public final void setUpNextSongs(MutableLiveData upNextSongs) {
        this.upNextSongs = upNextSongs;
    }

    /**
     * Params must be stored first because createUpNextSongs reads them.
     */
    public final void initialise(GameFinishedParamsModel gameScoreParams) {
        this.setParams(gameScoreParams);
        this.createUpNextSongs();
    }

    private final void createUpNextSongs() {
        // Every selected song except the one that was just played
        Collection<SongViewModel> upNext = new ArrayList<>();
        for (SongViewModel song : (Iterable<SongViewModel>) this.getParams().getSongsSelection()) {
            // Songs are matched by id. With selection ids 1, 2 and 3 after playing id 2, up next
            // becomes 1 and 3, and a one-song selection gives an empty list.
            if (song.getId() != this.getParams().getSong().getId()) {
                upNext.add(song);
            }
        }
        this.upNextSongs.setValue(upNext);
    }

    public final void selectGameSong(SongViewModel song, String from) {
        this.analyticsRepository.selectGameSong(song.getSongTitle(), String.valueOf(song.getId()), from);
        this.navigateToGetReady(song);
    }

    private final void navigateToGetReady(SongViewModel song) {
        int destinationId = R.id.game_get_ready_fragment;
        Bundle bundle = new Bundle();
        // Passes the whole selection, not the filtered list, so the played song stays in it.
        IntentExtensionKt.encodeExtras(bundle, new GameGetReadyParamsModel(song, this.getParams().getSongsSelection()));
        FragmentExtensionKt.navigateToGameFragment(destinationId, bundle);
    }

    public final void retryGame() {
        this.analyticsRepository.gameRetry();
        this.navigateToGetReady(this.getParams().getSong());
    }
}
