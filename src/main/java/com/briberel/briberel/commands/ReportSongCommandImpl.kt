/*
 * Builds the "Report song" menu item. When chosen, its action first records the report through the
 * analytics repository. It then opens an email draft to the support address, holding the song's
 * details and the support repository's body text.
 */
package com.briberel.briberel.commands

import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.SupportRepository
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class ReportSongCommandImpl(
    private var analyticsRepository: AnalyticsRepository,
    private val supportRepository: SupportRepository
): ReportSongCommand {
    override fun createMenu(menuNavigator: MenuNavigator, song: SongViewModel): PopupMenuItemViewModel {

        // Analytics is logged before the email launches, and the song fields are read at click
        // time. For artist "A", title "T" and id 7, the subject is "Song Info Report A - T" and
        // the body starts "Artist : A\nTitle: T\nContent ID : 7".
        val clickAction = {
            analyticsRepository.reportSong(song.songTitle, song.id.toString())
            val artistName = song.artistName
            val songName = song.songTitle
            val songId = song.id
            val emailContents = "Artist : $artistName\nTitle: $songName\nContent ID : $songId\n\nPLEASE ADD YOUR COMMENTS BELOW\n----------------------------\n${supportRepository.supportEmailBody()}"
            val email = arrayOf(menuNavigator.context().resources.getString(R.string.support_email))

            menuNavigator.launchEmail(email, "Song Info Report ${song.artistName} - ${song.songTitle}", emailContents )
        }

        return PopupMenuItemViewModel(R.drawable.menu_report, title = "Report song", actionFunc = clickAction)

    }
}
