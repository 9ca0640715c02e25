/*
 * Builds a screen view model from a MediaScreenModel, turning each section's raw entries into
 * typed view models. Sections bound to the user's playlists or favourite artists are filled from
 * the current repository snapshots instead. Two background collectors started at construction
 * refresh those user-bound sections whenever the repositories signal a change. The build and both
 * collectors share one MediaScreenViewModel, and this class changes its sections list only while
 * holding a single mutex, so a rebuild and a sync never interleave.
 */
package com.briberel.briberel.managers

import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.MediaDataSource
import com.briberel.briberel.repositories.models.MediaDataType
import com.briberel.briberel.repositories.models.MediaDisplayModel
import com.briberel.briberel.repositories.models.MediaScreenModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.MediaScreenViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SectionViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MediaScreenBuilderImpl(
    private val mediaService: MediaRepository,
    private val favouritesRepository: FavouritesRepository,
) : MediaScreenBuilder {
    /**
     * Starts as loading and is set to success with the shared view model once a build finishes;
     * failures are emitted to the caller but not stored here.
     */
    private val mediaScreen = MutableStateFlow<State<MediaScreenViewModel>>(State.loading())
    /**
     * A single instance lives as long as the builder, so every build returns the same object and a
     * success emitted earlier reflects later rebuilds and sync updates.
     */
    private val mediaScreenViewModel = MediaScreenViewModel()
    /**
     * Guards both the sections list and each section's dataSelection between the build and the two
     * sync collectors.
     */
    private val sectionsLock = Mutex()

    init {
        // Each collector runs in its own scope on Default, not tied to any caller, and nothing in
        // this class cancels it.
        CoroutineScope(Dispatchers.Default).launch { setupUserPlaylistSync() }
        CoroutineScope(Dispatchers.Default).launch { setupUserArtistSync() }
    }

    private suspend fun setupUserArtistSync() {
        // The emitted value is ignored and the snapshot is reread under the lock, so the update
        // reflects repository state at the moment the lock is taken.
        favouritesRepository.artists.collect {
            sectionsLock.withLock {
            val index =
                mediaScreenViewModel.sections.indexOfFirst { it.dataSource == MediaDataSource.UserArtists }
            // Only the first matching section is refreshed; if two sections use UserArtists, the
            // second keeps the list it got at build time.
            if (index != -1) mediaScreenViewModel.sections[index].dataSelection =
                convertArtistsNames(
                    favouritesRepository.artistSnapshot
                )
            }
        }
    }

    private suspend fun setupUserPlaylistSync() {
        mediaService.playlistsUpdated().collect {
            sectionsLock.withLock {
            val index =
                mediaScreenViewModel.sections.indexOfFirst { it.dataSource == MediaDataSource.UserPlaylists }
            // Same first-match rule as the artist sync; a screen with no UserPlaylists section
            // makes each update a no-op.
            if (index != -1) mediaScreenViewModel.sections[index].dataSelection =
                convertPlaylist(
                    mediaService.userPlaylistsSnapshot()
                )
            }
        }
    }

    /**
     * Any exception thrown while building, including in the converters, becomes a failed State
     * after the loading emission, and flowOn runs the building on Default whatever dispatcher the
     * caller collects on.
     */
    override fun buildHomeScreen(homeScreen: MediaScreenModel): Flow<State<MediaScreenViewModel>> {
        return flow {
            // Loading is emitted before taking the lock, so the caller sees it even while a sync
            // still holds the lock.
            emit(State.loading())
            // The same view model is reused across builds, so clearing drops the previous screen's
            // sections before the new ones are added; sync collectors index into this list
            // under the same lock.
            sectionsLock.withLock {
            mediaScreenViewModel.sections.clear()

            for (section in homeScreen.sections) {
                val sectionViewModel = SectionViewModel(section)
                mediaScreenViewModel.sections.add(sectionViewModel)

                // A section with null data is converted as an empty list rather than failing.
                val data = section.data ?: emptyList()

                // The section's type picks the converter; for types not listed, dataSelection
                // keeps whatever SectionViewModel set from the section.
                when (section.type) {
                    MediaDataType.Playlist -> {
                        sectionViewModel.dataSelection =
                            convertPlaylist(data, PlaylistViewModel.Type.BribeRel)
                    }

                    MediaDataType.GenrePlaylist -> {
                        sectionViewModel.dataSelection =
                            convertPlaylist(data, PlaylistViewModel.Type.Genre)
                    }

                    MediaDataType.Artist -> {
                        sectionViewModel.dataSelection = convertArtists(data)
                    }

                    MediaDataType.Song -> {
                        sectionViewModel.dataSelection = convertSong(data)
                    }

                    MediaDataType.Multiple -> {
                        sectionViewModel.dataSelection = convertMultiple(data)
                    }

                    else -> {}
                }

                // The data source is applied after the type, so it overrides the type-based list.
                // For example, a Playlist section with source UserPlaylists ends up with
                // User-typed playlists from the snapshot, not its BribeRel entries.
                when (section.dataSource) {
                    MediaDataSource.UserPlaylists -> {
                        sectionViewModel.dataSelection =
                            convertPlaylist(mediaService.userPlaylistsSnapshot())
                    }

                    MediaDataSource.UserArtists -> {
                        sectionViewModel.dataSelection =
                            convertArtistsNames(favouritesRepository.artistSnapshot)
                    }

                    else -> {}
                }
            }
            }

            // The stored state is updated before the caller receives the success.
            mediaScreen.value = State.success(mediaScreenViewModel)
            emit(State.success(mediaScreenViewModel))
        }.catch { error ->
            emit(
                State.failed<MediaScreenViewModel>(error)
            )
        }
            .flowOn(Dispatchers.Default)
    }

    companion object {
        private fun convertSong(list: List<MediaDisplayModel>): List<SongViewModel> {
            return list.map { createSongViewModel(it) }
        }

        private fun createSongViewModel(
            model: MediaDisplayModel
        ): SongViewModel {
            // A missing UID falls back to 0 and a missing artist to an empty string; the name is
            // passed through as is.
            return SongViewModel(model.UID ?: 0, model.artist ?: "", model.name)
        }

        private fun convertArtists(list: List<MediaDisplayModel>): List<ArtistViewModel> {
            return list.map { createArtistViewModel(it) }
        }

        private fun createArtistViewModel(
            model: MediaDisplayModel
        ): ArtistViewModel {
            // Only the name is carried into the new ArtistModel.
            return ArtistViewModel(ArtistModel(name = model.name))
        }

        private fun convertArtistsNames(list: List<ArtistModel>): List<ArtistViewModel> {
            return list.map { createArtistViewModel(it) }
        }

        private fun createArtistViewModel(
            model: ArtistModel
        ): ArtistViewModel {
            // A fresh ArtistModel is built with just the name, so other fields of the favourite
            // are not passed on.
            return ArtistViewModel(ArtistModel(name = model.name))
        }

        private fun convertPlaylist(
            list: List<MediaDisplayModel>,
            type: PlaylistViewModel.Type
        ): List<PlaylistViewModel> {
            return list.map { createPlaylistViewModel(it, type) }
        }

        private fun createPlaylistViewModel(
            model: MediaDisplayModel,
            type: PlaylistViewModel.Type
        ): PlaylistViewModel {
            // Only name and colour are kept from the display model.
            return PlaylistViewModel(
                playlistModel = PlaylistModel(name = model.name, colour = model.colour),
                type = type
            )
        }

        private fun convertPlaylist(list: List<PlaylistModel>): List<PlaylistViewModel> {
            return list.map { createPlaylistViewModel(it) }
        }

        private fun createPlaylistViewModel(model: PlaylistModel): PlaylistViewModel {
            // User playlists keep the whole model and pass its thumb separately, unlike the
            // BribeRel and Genre playlists.
            return PlaylistViewModel(playlistModel = model, type = PlaylistViewModel.Type.User, model.thumb)
        }

        /**
         * Mixed sections keep only playlists, artists and songs, in input order; Multiple
         * playlists are always of type BribeRel.
         */
        private fun convertMultiple(list: List<MediaDisplayModel>): List<DataViewModel> {
            val result: MutableList<DataViewModel> = mutableListOf()

            for (entry in list) {
                // Each entry's own type decides its view model, not the section's type.
                val item: DataViewModel? = when (entry.type) {
                    MediaDataType.Playlist -> {
                        createPlaylistViewModel(entry, PlaylistViewModel.Type.BribeRel)
                    }

                    MediaDataType.Artist -> {
                        createArtistViewModel(entry)
                    }

                    MediaDataType.Song -> {
                        createSongViewModel(entry)
                    }

                    else -> null
                }

                // Entries of other types yield null and are skipped, so [Playlist, Genre entry,
                // Song] yields two items.
                item?.let { result.add(it) }
            }

            return result
        }
    }
}
