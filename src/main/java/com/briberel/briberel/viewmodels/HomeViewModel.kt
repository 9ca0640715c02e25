/*
 * Loads the home screen for the view and keeps its observable state current: a fetched screen
 * model, the offline banner flag and the new-notification flag. A single call to initialise starts
 * four coroutines in viewModelScope. The first fetches the home model and hands each successful
 * result to the media screen builder, which publishes the built sections. The second and third
 * refresh the notification flag from the repository. The fourth recomputes the offline flag on
 * each network availability event. Every state change is posted through LiveData, so observers see
 * it on the main thread.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.briberel.briberel.R
import com.briberel.briberel.managers.MediaScreenBuilder
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.ApiRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.NotificationRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.MediaScreenModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.mediascreen.MediaScreenViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter


class HomeViewModel(
    private val eventBus: EventBus,
    private val apiRepository: ApiRepository,
    private val mediaScreenBuilder: MediaScreenBuilder,
    internal val networkConnectionManager: NetworkConnectionManager,
    private val notificationRepository: NotificationRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Guards initialise so the collectors start only once per ViewModel, even if the view calls
     * initialise again after being recreated.
     */
    private var initiated: Boolean = false

    /**
     * Starts as null until buildHomeScreen posts a built screen; postValue applies the value
     * asynchronously on the main thread.
     */
    private val _mediaSections: MutableLiveData<MediaScreenViewModel?> =
        MutableLiveData<MediaScreenViewModel?>().apply { postValue(null) }
    /**
     * Exposes the same MutableLiveData object rather than a read-only LiveData, so observers share
     * one instance with the private field.
     */
    val mediaSections: MutableLiveData<MediaScreenViewModel?> = _mediaSections

    private val _showOfflineInfo: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { postValue(false) }
    val showOfflineInfo: MutableLiveData<Boolean> = _showOfflineInfo

    private val _notificationAvailable: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { postValue(false) }
    val notificationAvailable: MutableLiveData<Boolean> = _notificationAvailable

    // used for saving/restoring the home scroll position
    var homeScrollPositionY = 0

    /**
     * Has no backing field, so each read builds a new list of four button models.
     */
    val gridButton: List<StatsButtonModel>
        get() {
            return buildGridButton()
        }

    /**
     * Only the first call launches the collectors and stores the owner; later calls ignore their
     * viewModelStoreOwner argument. Every call, the first included, re-posts the offline flag from
     * the current network state.
     */
    fun initialise(viewModelStoreOwner: ViewModelStoreOwner) {
        if (!initiated) {
            viewModelScope.launch {
                getHomeScreen()
            }

            viewModelScope.launch {
                isNewNotificationAvailable()
            }

            viewModelScope.launch {
                updateNotifications()
            }

            // update the 'offline info' banner whenever network availability changes
            viewModelScope.launch {
                // collectLatest cancels an unfinished handler when a newer availability event
                // arrives, so the last network check wins.
                eventBus.events
                    .filter { it is NetworkAvailabilityChangedEvent }
                    .collectLatest {
                        _showOfflineInfo.postValue(!networkConnectionManager.hasNetwork())
                    }
            }

            initiated = true

            AppHelper.setViewModelOwner(viewModelStoreOwner)
        }

        // check if the device has network access
        _showOfflineInfo.postValue(!networkConnectionManager.hasNetwork())


    }



    /**
     * Buttons are returned in a fixed order, each pairing a playlist type with a thumbnail, a
     * title and two gradient colour resources.
     */
    private fun buildGridButton(): List<StatsButtonModel> {
        return listOf(
            StatsButtonModel(
                type = PlaylistViewModel.Type.RecentUploadsPlaylist,
                thumbNail = R.drawable.recent_uploads_thumb,
                title = "Recently Added",
                gradientBackground = listOf(
                    R.color.BribeRelMagicPurple,
                    R.color.BribeRelLovePink
                )
            ), StatsButtonModel(
                type = PlaylistViewModel.Type.MostViewedPlaylist,
                thumbNail = R.drawable.most_viewed_thumb,
                title = "Top Trending",
                gradientBackground = listOf(
                    R.color.BribeRelHappyYellow,
                    R.color.BribeRelExtraOrange
                )
            ), StatsButtonModel(
                type = PlaylistViewModel.Type.LatestHitsPlaylist,
                thumbNail = R.drawable.latest_hits_thumb,
                title = "Most Popular",
                gradientBackground = listOf(
                    R.color.BribeRelLuckyGreen,
                    R.color.BribeRelCoolBlue
                )
            ), StatsButtonModel(
                type = PlaylistViewModel.Type.RecentlyPlayedPlaylist,
                thumbNail = R.drawable.recently_played_thumb,
                title = "Recently Played",
                gradientBackground = listOf(
                    R.color.BribeRelCoolBlue,
                    R.color.BribeRelMagicPurple
                )
            )
        )
    }

    /**
     * Only a Success emission changes _mediaSections, and its data may be null. Loading and Failed
     * are only logged, so the previously posted sections stay visible.
     */
    private suspend fun buildHomeScreen(model: MediaScreenModel) {
        mediaScreenBuilder.buildHomeScreen(model).collect {
            when (it) {
                is State.Loading -> {
                    SKDebug.current.info("Loading buildHomeScreen")
                }

                is State.Success<MediaScreenViewModel?> -> {
                    SKDebug.current.info("Loaded buildHomeScreen" + it.data)
                    _mediaSections.postValue(it.data)
                }

                is State.Failed -> {
                    SKDebug.current.info("Loading buildHomeScreen" + it.message)
                }
            }
        }
    }

    /**
     * Each Success calls buildHomeScreen inside the collector, which suspends this collection
     * until the builder's flow completes. A later home model emission is handled only after the
     * earlier build has finished.
     */
    private suspend fun getHomeScreen() {
        apiRepository.liveHomeScreen().collect {
            when (it) {
                is State.Loading -> {
                    SKDebug.current.info("Loading getHomeScreen")
                }

                is State.Success<MediaScreenModel> -> {
                    SKDebug.current.info("Loaded getHomeScreen " + it.data.sections.size)
                    buildHomeScreen(it.data)
                }

                is State.Failed -> {
                    SKDebug.current.info("Loading getHomeScreen" + it.message)
                }
            }
        }
    }

    /**
     * The flag is read from notificationRepository.isNotificationAvailable after each Success, not
     * from the emitted data. Loading and Failed leave it unchanged.
     */
    private suspend fun isNewNotificationAvailable() {
        // check if notification is available on start up
        notificationRepository.getNotifications().collect {
            when (it) {
                is State.Success<*> -> {
                    _notificationAvailable.postValue(
                        notificationRepository.isNotificationAvailable()
                    )
                }
                is State.Loading -> {}
                is State.Failed -> {}
            }
        }
    }

    /**
     * Runs next to isNewNotificationAvailable and writes the same flag. collectLatest drops the
     * handler for an older update if a newer one arrives first.
     */
    private suspend fun updateNotifications() {
        //check for updated notifications
        notificationRepository.notificationUpdated().collectLatest {
            when (it) {
                is State.Success<*> -> {
                    _notificationAvailable.postValue(
                        notificationRepository.isNotificationAvailable()
                    )
                }
                is State.Loading -> {}
                is State.Failed -> {}
            }
        }
    }

}
