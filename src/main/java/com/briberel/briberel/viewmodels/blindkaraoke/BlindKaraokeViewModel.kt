package com.briberel.briberel.viewmodels.blindkaraoke

import androidx.lifecycle.ViewModel
import androidx.lifecycle.e0_2

import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

import io.c0_2
import io.j0_2
import io.u0_2
import io.w0_2

import m0.j1_2
import m0.q3_2

import uj.c_2

import x0.v_2

class BlindKaraokeViewModel(mediaRepository: MediaRepository,
                            private val subscriptionRepository: SubscriptionRepository,
                            iconRepository: IconRepository,
                            private val analyticsRepository: AnalyticsRepository): ViewModel() {
    /**
     * Number of songs a game needs; selection caps at this and the counter label shows it as the
     * total.
     */
    private val blindKaraokeSongs: Int = 5
    var songPacks: e0_2<List<PlaylistViewModel>> = e0_2(listOf())
    private val showHowToPlayState: j1_2<Boolean> = c_2.G(false, q3_2.a)
    private val showSelectedSongsState: j1_2<Boolean> = c_2.G(false, q3_2.a)
    var selectedSongs: v_2<PlaylistMediaModel> = v_2()
    private val _selectedSongPack: c0_2<PlaylistViewModel> = j0_2.b(PlaylistViewModel(PlaylistModel(), PlaylistViewModel.Type.BribeRel, null, false, null))
    // Read-only view of the selected song pack
    var selectedSongPack: u0_2<PlaylistViewModel> = io.e0_2(_selectedSongPack as w0_2)
    /**
     * Label of the form "picked/total", starting at "0/5"; kept in step by setSelectionCount.
     */
    var selectedSongCount: e0_2<String> = e0_2("0/$blindKaraokeSongs")
    val loadImageHelper = ComposeLoadImageHelper(iconRepository)

    init {
        // Each snapshot pack becomes its own playlist, typed from that pack's own type, and all
        // are flattened into one list.
        songPacks.k(mediaRepository.skBlindKaraokeSongPacksSnapshot().flatMap { eachSongPack ->
            PlaylistViewModel.createPlaylist(listOf(eachSongPack), PlaylistViewModel.playlistTypeBy(eachSongPack.type))
        })
    }

    private fun setSelectionCount() {
        selectedSongCount.j(selectedSongs.size.toString() + "/" + blindKaraokeSongs)
    }

    fun adsEnabled(): Boolean {
        return !subscriptionRepository.isPremiumUser()
    }

    fun blindKaraokeStartClicked() {
        analyticsRepository.blindKaraokeStartClicked(selectedSongs.j().c.map { eachSong -> eachSong.UID.toString() })
    }

    fun canPlayGame(): Boolean {
        return selectedSongs.size == blindKaraokeSongs
    }

    /**
     * Leaves selectedSongCount untouched, so the label can stay stale; reset also refreshes it.
     */
    fun clear() {
        selectedSongs.clear()
    }

    fun howToPlayClicked() {
        analyticsRepository.blindKaraokeHowToPlayClicked()
        showHowToPlay = true
    }

    fun isSelected(song: PlaylistMediaModel): Boolean {
        return selectedSongs.any { it.UID == song.UID }
    }

    fun reset() {
        selectedSongs.clear()
        setSelectionCount()
    }

    fun selectSongPack(songPack: PlaylistViewModel) {
        analyticsRepository.blindKaraokeSelectSongPack(songPack.name())
        (_selectedSongPack as w0_2).i(songPack)
    }

    /**
     * Removal matches the whole model with contains, while isSelected matches by UID only, so two
     * models with one UID can disagree.
     */
    fun toggleSelected(song: PlaylistMediaModel) {
        if (selectedSongs.contains(song)) {
            selectedSongs.remove(song)
        } else if (selectedSongs.size < blindKaraokeSongs) {
            // Throws if the song has no title, before the song is added.
            analyticsRepository.blindKaraokeAddSong(song.UID.toString(), song.title!!)
            selectedSongs.add(song)
        }
        // Runs on every path, including an ignored add, so the label always matches the list size.
        setSelectionCount()
    }

    var showHowToPlay: Boolean
        get() = showHowToPlayState.getValue()
        set(show) {
            showHowToPlayState.setValue(show)
        }

    var showSelectedSongs: Boolean
        get() = showSelectedSongsState.getValue()
        set(show) {
            showSelectedSongsState.setValue(show)
        }
}
