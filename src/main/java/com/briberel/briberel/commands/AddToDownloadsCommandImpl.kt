/*
 * Builds the popup menu entry that downloads a song or removes it from downloads, gated first on
 * login and then on the Download premium feature. createMenu reads the song's current download
 * state to pick the label, subtitle and icon. Its action calls toggleDownloaded, which either
 * redirects the user and reports false, or toggles the download, logs analytics and reports true.
 * On success the state is read again to decide on a toast before updatedHandler runs.
 */
package com.briberel.briberel.commands

import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.DownloadState
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SongDownloadManagerRepository
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.ProfileLink

/**
 * The user, subscription, billing and remote config repositories serve the gates and the premium
 * prompt, while the download manager and download media repositories read and change the song's
 * download status.
 */
class AddToDownloadsCommandImpl(private val subscriptionRepository: SubscriptionRepository,
                                private val analyticsRepository: AnalyticsRepository,
                                private val songDownloadManagerRepository: SongDownloadManagerRepository,
                                private val downloadMediaRepository: DownloadMediaRepository,
                                private val billingRepository: BillingRepository,
                                private val remoteConfigRepository: RemoteConfigRepository,
                                private val userRepository: UserRepository): AddToDownloadsCommand {

    /**
     * Returns true only when the toggle was performed; false means the user was sent to the
     * members-only screen or shown the premium prompt, and the caller then skips its toast and
     * update.
     */
    private fun toggleDownloaded(navigator: MenuNavigator, model: SongViewModel): Boolean {
        val loggedIn = userRepository.isLoggedIn()
        // Login is checked before the subscription, so a logged-out user gets the members-only
        // screen rather than the premium prompt.
        if (!loggedIn) {
            Navigator.instance.navigateToMembersOnly(navigator.context(), link = OnboardingCarouselLink.LikeSong)
            return false
        }

        // Check if the feature is available for the user
        val available = subscriptionRepository.isFeatureAvailable(PremiumFeature.Download)
        if(!available) {
            navigator.showPremiumPrompt(analyticsRepository = analyticsRepository,
                billingRepository = billingRepository,
                remoteConfigRepository = remoteConfigRepository,
                userRepository = userRepository,
                link = ProfileLink.PremiumDownloadFeature
            )
            return false
        }
        songDownloadManagerRepository.toggleDownloadedSong(model.createMediaModel())
        // The downloaded flag is read after the toggle, so analytics receives whatever
        // downloadMediaRepository reports for the song once the change has been made.
        val existing = downloadMediaRepository.isDownloadedSong(model.createMediaModel())
        analyticsRepository.downloadSong(model.songTitle, model.id.toString(), toggle = existing)
        return true
    }

    override fun createMenu(menuNavigator: MenuNavigator, song: SongViewModel, updatedHandler: () -> Unit): PopupMenuItemViewModel {
        // State is read once when the menu is built, so the label describes the song at that
        // moment and stays fixed while this item exists.
        val downloadingState = songDownloadManagerRepository.downloadingState(song.createMediaModel())

        val downloadText: String
        var downloadDescription: String
        var downloadIconRes: Int

        when(downloadingState) {
            DownloadState.NotDownloaded -> {
                downloadText = "Download Song"
                downloadDescription = "Download song to your library"
                downloadIconRes = R.drawable.menu_download_icon
            }
            // A download in progress or a failed one gets the same remove label and icon as a
            // finished one; only NotDownloaded offers a new download.
            DownloadState.Downloading, DownloadState.Downloaded, DownloadState.Failed -> {
                downloadText = "Remove from downloads"
                downloadDescription = "Remove song from your library"
                downloadIconRes = R.drawable.menu_remove
            }
            else -> {
                downloadIconRes = 0
                downloadText = ""
                downloadDescription = ""

            }
        }

        // Download song
        val downloadItem = PopupMenuItemViewModel(icon = downloadIconRes, title = downloadText, subtitle = downloadDescription,
            actionFunc = {
                val toggled = toggleDownloaded(menuNavigator, song)
                if (toggled) {
                    // State is read again after the toggle, and the toast appears only if the song
                    // is now NotDownloaded, so it shows for a removal and not when a download has
                    // just started.
                    val downloadingState = songDownloadManagerRepository.downloadingState(song.createMediaModel())
                    if(downloadingState == DownloadState.NotDownloaded) {
                        menuNavigator.showToast(message = "Song removed from downloads")
                    }

                    // Runs only after a performed toggle, so the caller can rebuild the menu with
                    // the new label.
                    updatedHandler()
                }
            }
        )
        return downloadItem
    }

}
