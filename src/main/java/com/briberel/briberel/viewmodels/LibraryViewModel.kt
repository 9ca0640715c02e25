/*
 * Provides the library screen's fixed navigation entries and a flag saying whether the recently
 * played list is empty. initialise does this work once per view model instance, guarded by the
 * initiated flag.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.R
import com.briberel.briberel.repositories.RecentlyPlayedRepository
import com.briberel.briberel.repositories.models.LibraryItemModel
import kotlinx.coroutines.launch

class LibraryViewModel(private val recentlyPlayedRepository: RecentlyPlayedRepository) : ViewModel() {
    private var initiated = false
    private val _libraryListItems = MutableLiveData<List<LibraryItemModel>>().apply { value = emptyList() }
    val libraryListItems = _libraryListItems

    private val _recentPlaylistIsEmpty = MutableLiveData<Boolean>().apply { value = true }
    val recentPlaylistIsEmpty = _recentPlaylistIsEmpty

    /**
     * Each entry pairs an icon, a label and a navigation destination id, held in the order they
     * are added.
     */
    private fun createLibraryList() {
        val list = mutableListOf<LibraryItemModel>()
        list.add(LibraryItemModel(R.drawable.library_songs, "Songs", R.id.songsFragment))
        list.add(LibraryItemModel(R.drawable.library_artists, "Artists", R.id.artistsFragment))
        list.add(LibraryItemModel(R.drawable.library_playlist, "Playlists", R.id.playlistFragment))
        list.add(LibraryItemModel(R.drawable.profile_download, "Downloads", R.id.downloadFragment))
        libraryListItems.value = list
    }

    /**
     * Builds the whole recently played song list only to test whether it is empty.
     */
    private suspend fun recentlyPlayedIsEmpty(): Boolean {
        return RecentlyPlayedPlaylistProvider(recentlyPlayedRepository).songs().isEmpty()
    }

    fun initialise() {
        if(!initiated) {
            createLibraryList()

            viewModelScope.launch {
                // The flag starts as true and keeps that value until this coroutine finishes.
                recentPlaylistIsEmpty.value = recentlyPlayedIsEmpty()
            }

            // Set without waiting for the coroutine, so calls made while the check is still
            // running do not launch it again.
            initiated = true
        }
    }
}
