/*
 * Implements the menu callbacks by sending each request one of two ways. Screen changes, playback,
 * email and the premium prompt go to the Navigator singleton along with the stored context. Popups
 * are built fresh on every call, anchored to the stored parent view, and shown right away. Toasts
 * go through BribeRelToast. Nothing is cached between calls, so each request creates new objects.
 */
package com.briberel.briberel.ui

import android.content.Context
import android.view.View

import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.UsernamePopup
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.ui.library.CreatePlaylistPopupListener
import com.briberel.briberel.ui.library.PlaylistPopupMenu
import com.briberel.briberel.ui.library.PopupFeature
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.ui.menupopup.SongInfoPopup
import com.briberel.briberel.viewmodels.PopupMenuViewModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink


/// Implementation of `MenuNavigator` which is responsible for
/// showing the app's menu UIs
class MenuNavigatorImpl(private var context: Context, private var parent: View) : MenuNavigator
{
    override fun context(): Context {
        return context;
    }

    override fun launchEmail(emailAddresses: Array<String>, subject: String, message: String) {
        Navigator.instance.launchEmail(context, emailAddresses, subject, message);
    }

    override fun playSong(song: SongViewModel) {
        Navigator.instance.playSong(context, song);
    }

    override fun showArtistDetail(artistName: String) {
        // Only the name is wrapped in an ArtistModel, so the detail screen receives a view model
        // that carries just the artist name.
        val artist = ArtistViewModel(ArtistModel(artistName))
        // "Menu" is passed as the origin for both artist and playlist detail navigation.
        Navigator.instance.navigateToArtistDetail(context, artist, "Menu")
    }

    override fun showCreatePlaylistMenu(listener: CreatePlaylistPopupListener, song: SongViewModel?) {
        // This uses the popup's default feature and passes the song with a null playlist, whereas
        // the edit variant below passes a null song with the playlist and
        // PopupFeature.EditPlaylist.
        val popup = PlaylistPopupMenu(parent, context, listener)
        popup.show(song, null)
    }

    override fun showEditPlaylistMenu(listener: CreatePlaylistPopupListener, playlist: PlaylistModel?) {
        val popup = PlaylistPopupMenu(parent, context, listener, PopupFeature.EditPlaylist)
        popup.show(null, playlist)
    }

    override fun showEditUsername(function: () -> Unit) {
        val username = UsernamePopup(parent, context, function)
        username.show()
    }

    override fun showPlaylistDetail(playlist: PlaylistModel) {
        val vm = PlaylistViewModel(playlist)
        Navigator.instance.navigateToPlaylistDetail(context, vm, "Menu")
    }

    // Only link is forwarded, and it may be null; the four repositories are accepted to satisfy
    // the interface but are not used here.
    override fun showPremiumPrompt(analyticsRepository: AnalyticsRepository, billingRepository: BillingRepository, remoteConfigRepository: RemoteConfigRepository, userRepository: UserRepository, link: ProfileLink?) {
        Navigator.instance.navigateToPremiumSubscription(link);
    }

    override fun showSelectPlaylistMenu(menu: PopupMenuViewModel, iconRepository: IconRepository) {
        val popup = MenuPopup(parent, context, menu, iconRepository)
        popup.show();
    }

    override fun showSongInfo(song: SongViewModel, songsRepository: SongsRepository) {
        val info = SongInfoPopup(parent, context, song, songsRepository)
        info.show()
    }

    override fun showToast(message: String) {
        BribeRelToast.show(context, message);
    }
}
