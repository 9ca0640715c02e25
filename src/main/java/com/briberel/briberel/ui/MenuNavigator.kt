/*
 * Defines the callbacks that popup menus use to act on the app: opening detail screens, showing
 * other popups, playing a song, showing a toast or starting an email. context() exposes the
 * Context that callers and implementations work with.
 */
package com.briberel.briberel.ui

import android.content.Context

import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.ui.library.CreatePlaylistPopupListener
import com.briberel.briberel.viewmodels.PopupMenuViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink


/// The receiver for popup menu actions
interface MenuNavigator {
    fun context() : Context

    fun showArtistDetail(artistName: String)
    fun showPlaylistDetail(playlist: PlaylistModel)
    fun showSongInfo(song: SongViewModel, songsRepository: SongsRepository)
    /**
     * When link is omitted it defaults to PremiumNoAds; callers can also pass null explicitly.
     */
    fun showPremiumPrompt(
        analyticsRepository: AnalyticsRepository,
        billingRepository: BillingRepository,
        remoteConfigRepository: RemoteConfigRepository,
        userRepository: UserRepository,
        link: ProfileLink? = ProfileLink.PremiumNoAds
    )
    /**
     * song may be null, so the create-playlist popup can be shown with no song attached.
     */
    fun showCreatePlaylistMenu(listener: CreatePlaylistPopupListener, song: SongViewModel?)
    fun showEditPlaylistMenu(listener: CreatePlaylistPopupListener, playlist: PlaylistModel?)
    /**
     * The function is handed to the username popup, which decides when to call it.
     */
    fun showEditUsername(function: () -> Unit)
    fun showSelectPlaylistMenu(menu: PopupMenuViewModel, iconRepository: IconRepository)
    fun playSong(song: SongViewModel)
    fun showToast(message: String)
    fun launchEmail(emailAddresses: Array<String>, subject: String, message: String)
}
