/*
 * Builds the like/unlike popup menu entry for a song and performs the toggle, gated on the Like
 * premium feature. Whether a song is a favourite is decided by scanning the repository's
 * favourites snapshot for a matching UID. createMenu uses that check to choose the label and icon,
 * and its action launches toggleFavourite on the main dispatcher and then calls updatedHandler.
 * toggleFavourite checks the snapshot again after toggling, so analytics receives the resulting
 * state.
 */
package com.briberel.briberel.commands

import androidx.annotation.DrawableRes
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToFavouritesCommandImpl(private var favouritesRepository: FavouritesRepository,
                                 private var subscriptionRepository: SubscriptionRepository,
                                 private var analyticsRepository: AnalyticsRepository
): AddToFavouritesCommand {

    private fun toggleFavouriteSong(model: SongViewModel) {
        favouritesRepository.toggleFavouriteSong(model.createMediaModel())
    }

    /**
     * Create the menu item for add/remove from favourites.
     */
    override fun createMenu(menuNavigator: MenuNavigator,
                   song: SongViewModel,
                   updatedHandler: () -> Unit): PopupMenuItemViewModel {
        // The favourite check runs once at build time, fixing the label, subtitle and icon for
        // this menu instance.
        val favourite = isFavourite(song)
        val favouriteText = when(favourite) {
            true -> "Unlike Song"
            false -> "Like Song"
        }
        val favouriteDescription = when(favourite) {
            true -> "Remove song from your library"
            false -> "Add song to your library"
        }
        @DrawableRes val favouriteIconRes = when(favourite) {
            true -> R.drawable.favourite_selected
            false -> R.drawable.favourite
        }

        // Favourite song
        val favouriteItem = PopupMenuItemViewModel(icon = favouriteIconRes, title = favouriteText, subtitle = favouriteDescription,
            actionFunc = {
                // Inform the main menu that we need to recalculate the menu
                CoroutineScope(Dispatchers.Main).launch {
                    // toggleFavourite is suspending, so the action starts a main-thread coroutine;
                    // updatedHandler runs after it returns, even when the feature was unavailable
                    // and the user was only redirected.
                    toggleFavourite(navigator = menuNavigator, model = song)
                    updatedHandler()
                }
            })
        return favouriteItem
    }

    override fun isFavourite(song: SongViewModel): Boolean {
        val snapshot = favouritesRepository.userFavouritesSnapshot()
        // A null songs list, or no song whose UID equals song.id, both give false.
        val model = snapshot.songs?.find({it.UID == song.id})
        return model != null
    }

     override suspend fun toggleFavourite(navigator: MenuNavigator, model: SongViewModel) {

        // When the feature is unavailable, the method ends here with a redirect, without toggling
        // or logging analytics.
        val available = subscriptionRepository.isFeatureAvailable(PremiumFeature.Like)
        if (!available) {
            Navigator.instance.navigateToMembersOnly(navigator.context(), link = OnboardingCarouselLink.LikeSong)
            return
        }

        SKDebug.current.info("toggleFavourite")
        toggleFavouriteSong(model = model)

        // The snapshot is checked again after the toggle, so loveSong receives the state that
        // follows it rather than the one before.
        val favourite = isFavourite(song = model)
        analyticsRepository.loveSong(model.songTitle, model.id.toString(), favourite)
    }

}
