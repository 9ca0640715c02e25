/*
 * Builds the popup menus for putting a song into a user playlist, and carries out the add, create
 * and edit actions those menus trigger. createMenu returns an item whose tap opens a selection
 * menu: a "Create playlist" entry first, then the user's playlists sorted by
 * PlaylistModelComparator. Creating and editing are gated on the CreatePlaylist premium feature;
 * users without it go to the members-only screen, and otherwise this object is passed as the
 * listener so the popup calls back into createPlaylist or editPlaylist. Each repository call
 * returns a flow of State values, which is collected to log progress and, on Success, record
 * analytics.
 */
package com.briberel.briberel.commands

import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PlaylistModelComparator
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.StringExtensionsKt.stripUserPlaylistIconName
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.library.CreatePlaylistPopupListener
import com.briberel.briberel.viewmodels.IconShape
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.PopupMenuViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as both the command and the create/edit popup listener, so the popups it opens report back
 * to this same instance.
 */
class AddToPlaylistCommandImpl(private val mediaRepository: MediaRepository,
                               internal val iconRepository: IconRepository,
                               private val analyticsRepository: AnalyticsRepository,
                               private val subscriptionRepository: SubscriptionRepository): AddToPlaylistCommand, CreatePlaylistPopupListener {

    override fun createMenu(menuNavigator: MenuNavigator, song: SongViewModel) : PopupMenuItemViewModel {
        return PopupMenuItemViewModel(
            R.drawable.menu_add_to_playlist,
            null,
            IconShape.Square,
            "Add to playlist",
            "Add to a custom playlist or create a new one"
        ) {
            // The selection menu is built when the item is tapped, so it lists the playlists in
            // the snapshot at tap time, not at createMenu time.
            menuNavigator.showSelectPlaylistMenu(
                createSelectPlaylistMenu(menuNavigator, song),
                iconRepository
            )
        }
    }

    private fun createPlaylistMenu(song: SongViewModel, playlist: PlaylistModel): PopupMenuItemViewModel {
        return PopupMenuItemViewModel(
                null,
                playlist.thumb,
                IconShape.Rectangle,
                playlist.name,
                null
            ) {
                // The click lambda cannot suspend, so the add runs in a new coroutine on the main
                // dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    addSongToPlaylist(song, playlist)
                }
            }
    }

    override fun createSelectPlaylistMenu(menuNavigator: MenuNavigator,
                                          song: SongViewModel
    ): PopupMenuViewModel {
        val menuItems = mutableListOf<PopupMenuItemViewModel>()

        // The create entry always comes first, so the menu still has it when the user has no
        // playlists.
        menuItems.add(createAddPlaylist(menuNavigator, song))

        val playlists = mediaRepository.userPlaylistsSnapshot().sortedWith(PlaylistModelComparator)

        menuItems.addAll(playlists.map { createPlaylistMenu(song, it) })

        return PopupMenuViewModel("Select playlist", song.songTitle, menuItems)
    }

    private fun createAddPlaylist(menuNavigator: MenuNavigator,
                                  model: SongViewModel): PopupMenuItemViewModel {
        return PopupMenuItemViewModel(
                R.drawable.add_playlist,
                null,
                IconShape.Rectangle,
                "Create playlist",
                null
            ) {
                showCreatePlaylist(menuNavigator, model)
            }
    }

    override fun showCreatePlaylist(menuNavigator: MenuNavigator, model: SongViewModel) {
        // Without the feature, the user is sent to the members-only screen instead of the create
        // popup, and no playlist is made.
        if (!subscriptionRepository.isFeatureAvailable(
                PremiumFeature.CreatePlaylist
            )
        ) {
            Navigator.instance.navigateToMembersOnly(
                    menuNavigator.context(),
                    false,
                    OnboardingCarouselLink.CreatePlaylist)
        } else {
            menuNavigator.showCreatePlaylistMenu(this, model)
        }
    }

    /**
     * Editing checks the same CreatePlaylist feature, so a user who cannot create playlists cannot
     * edit them either.
     */
    override fun showEditPlaylist(menuNavigator: MenuNavigator, model: PlaylistModel) {
        if (!subscriptionRepository.isFeatureAvailable(
                PremiumFeature.CreatePlaylist
            )
        ) {
            Navigator.instance.navigateToMembersOnly(
                menuNavigator.context(),
                false,
                OnboardingCarouselLink.CreatePlaylist)
        } else {
            menuNavigator.showEditPlaylistMenu(this, model)
        }
    }

    /// Adds the given song to the specified playlist and logs the result
    internal suspend fun addSongToPlaylist(song: SongViewModel,
                                           playlist: PlaylistModel
    ) {
        // collect suspends until the flow completes; analytics is recorded once for each Success
        // emitted, while Loading and Failed only log.
        mediaRepository.addSongToPlaylist(playlist, song.createPlaylistMediaModel()).collect { state ->
            when(state) {
                is State.Success -> {
                    SKDebug.current.api("Song Added to playlist")
                    analyticsRepository.addSongToPlaylist(
                            playlist.name, playlist.id.toString(), song.songTitle, song.id.toString())
                }
                is State.Failed -> {
                    SKDebug.current.error("Failed to add song to playlist " + state.message)
                }
                is State.Loading -> {
                    SKDebug.current.info("Adding Song to playlist")
                }
            }
        }
    }

    override suspend fun createPlaylist(name: String?, song: SongViewModel?, icon: String?): Boolean {
        // A null, empty or whitespace-only name returns false before the repository is touched.
        if(name.isNullOrBlank()) {
            return false
        }

        // Do nothing if the playlist already exists
        if (mediaRepository.userPlaylistsSnapshot().any { it.name == name }) {
            // The name match is exact and case-sensitive. A duplicate returns true like a success,
            // and the song is not added to the existing playlist.
            return true
        }

        // Computed from a fresh snapshot, so the new playlist ranks after every existing one.
        val sortOrder = maxSortOrder()

        val playlistModel = PlaylistModel(
                null,
                name,
                sortOrder,
                0,
                stripUserPlaylistIconName(icon) ?: icon,
                null, null ,null, null)

        // With a song, the new playlist starts with that song as its only entry; without one,
        // songs keeps its constructed value.
        song?.let {
            playlistModel.songs = arrayOf(it.createPlaylistMediaModel()).toMutableList()
        }

        mediaRepository.addUserPlaylist(playlistModel).collect { state ->
            when(state) {
                is State.Loading -> {
                    SKDebug.current.info("AddToPlaylistCommandImpl Loading UserPlaylists")
                }
                is State.Success -> {
                    SKDebug.current.info("AddToPlaylistCommandImpl playlist created")
                    analyticsRepository.createPlaylist(playlistModel.name, playlistModel.id.toString())
                }
                is State.Failed -> {
                    SKDebug.current.error("Error Creating User Playlist")
                }
            }
        }
        // True is returned after Failed as well, so the result means only that the name was
        // accepted, not that creation succeeded.
        return true
    }

    override suspend fun editPlaylist(model: PlaylistModel?, icon: String?): Boolean {
        // A null model skips the repository entirely, but the method still returns true.
        model?.let {
            mediaRepository.editUserPlaylist(it).collect { state ->
                when(state) {
                    is State.Loading -> {
                        SKDebug.current.info("AddToPlaylistCommandImpl loading to edit UserPlaylists")
                    }
                    is State.Success -> {
                        SKDebug.current.info("AddToPlaylistCommandImpl playlist edited")
                    }
                    is State.Failed -> {
                        SKDebug.current.error("Error editing playlist")
                    }
                }
            }
        }
        return true
    }

    private fun maxSortOrder(): Int {
        // Takes the playlist the comparator ranks highest and adds one to its sortOrder; for
        // example a top sortOrder of 4 gives 5, and an empty list gives 0.
        return mediaRepository.userPlaylistsSnapshot().maxWithOrNull(PlaylistModelComparator)?.let { playlistModel ->
            playlistModel.sortOrder + 1
        } ?: 0
    }
}
