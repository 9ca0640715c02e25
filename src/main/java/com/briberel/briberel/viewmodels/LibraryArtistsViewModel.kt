/*
 * Holds the library's favourite artists for display, filtered by network state and sorted by a
 * chosen order. initialise starts coroutines that collect favourites from the repository and
 * listen on the event bus for network changes. Each result goes through filterArtists, which
 * publishes a sorted list and keeps an unsorted copy. Offline state and its texts are set at start
 * and again on each network event. The sort menu items read and change the shared filter field.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope

import com.briberel.briberel.R
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.library.LibraryBaseViewModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class LibraryArtistsViewModel(
    private val favouritesRepository: FavouritesRepository,
    private val eventBus: EventBus,
    private val networkConnectionManager: NetworkConnectionManager,
    val downloadMediaRepository: DownloadMediaRepository,
    val iconRepository: IconRepository,
    private val menuFactory: MenuFactory,
) : LibraryBaseViewModel(menuFactory), LifecycleObserver {

    /**
     * Guards initialise so that repeated calls do not launch duplicate collectors.
     */
    private var initiated = false
    var artistLoading = true

    /**
     * The artists holder starts with an empty list, set once when it is created.
     */
    private val _artists = MutableLiveData<List<DataViewModel>>().also { it.value = emptyList() }
    var artists = _artists

    /**
     * Filtered list in the order it arrived, before sorting; the Date Added item sorts from this
     * rather than from the shown list.
     */
    private var unsortedArtist:List<DataViewModel> = listOf()

    private val _instructionText = MutableLiveData<String>().apply { setValue("") }
    val instructionText = _instructionText

    private val _titleText = MutableLiveData<String>().apply { setValue("") }
    val titleText = _titleText

    /**
     * Applied each time filterArtists republishes, and replaced by the sort menu callbacks.
     */
    private var filter = SortFilter.DateAdded
    fun getFilter():SortFilter {return filter}

    private val _offline = MutableLiveData<Boolean>().apply { setValue(false) }
    var offline = _offline

    /**
     * For example, three artists with one downloaded give a list of one when the connection is
     * None; any other connection keeps all three. Empty data publishes an empty list.
     */
    internal fun filterArtists(data: List<ArtistModel>, networkConnection: NetworkConnection) {
        val filteredArtists = mutableListOf<DataViewModel>()
        // Without a connection only downloaded artists are shown
        for (artist in data) {
                if (networkConnection == NetworkConnection.None) {
                    if (downloadMediaRepository.isDownloadedArtist(artist.name)) {
                        filteredArtists.add(ArtistViewModel(artist))
                    }
                } else {
                    filteredArtists.add(ArtistViewModel(artist))
                }
            }
        // The sorted list is published while the unsorted copy is kept, so Date Added can later
        // restore arrival order.
        filteredArtists.toList().let {
            artists.setValue(sortList(it, filter))
            unsortedArtist = it
        }
    }

    private suspend fun getFavouriteArtists() {
        // Only Success states are handled; any other state leaves the list and artistLoading
        // unchanged. collect suspends, so this keeps running for as long as the flow emits.
        favouritesRepository.getArtists().collect() { data ->
            when (data) {
                is State.Success -> {
                    SKDebug.current.api("SongbookSongsViewModel Returned User Favourite Songs ${data.data.size}")
                    artistLoading = false
                    filterArtists(data.data, networkConnectionManager.networkType())
                }
                else -> Unit
            }
        }
    }
    
    fun createSortPopupMenu(): SortPopupMenuViewModel {
        val items = arrayOf<SortPopupItemMenuViewModel>(
            SortPopupItemMenuViewModel(
                R.drawable.done,
                "Date Added",
                SortFilter.DateAdded,
                filter == SortFilter.DateAdded
            ) {
                // Sorts the saved unsorted list because the shown list may already be ordered by
                // name.
                artists.setValue(sortList(unsortedArtist, it))
                filter = SortFilter.DateAdded
            },
            SortPopupItemMenuViewModel(
                R.drawable.done,
                "Artist Name",
                SortFilter.ArtistName,
                filter == SortFilter.ArtistName
            ) {
                // Sorts the list currently shown; the filter field is updated only after the new
                // list is published.
                artists.setValue(sortList(artists.value!!, it))
                filter = SortFilter.ArtistName
            }
        )

        return SortPopupMenuViewModel(items.toList())
    }


    fun initialise() {
        if (!initiated) {
            // Each collector gets its own coroutine because collect and collectLatest do not
            // return while their flows are active, so one launch would block the next.
            viewModelScope.launch {
                getFavouriteArtists()
            }
            viewModelScope.launch {
                eventBus.events
                    .filter { it is NetworkAvailabilityChangedEvent }
                    .collectLatest {
                        val networkAvailability = it as NetworkAvailabilityChangedEvent
                        // Uses the repository snapshot and the connection carried by the event,
                        // not the manager's current network type.
                        filterArtists(favouritesRepository.getArtistSnapshot(), networkAvailability.networkConnection)
                    }
            }
            viewModelScope.launch {
                eventBus.events
                    .filter { it is NetworkAvailabilityChangedEvent }
                    .collectLatest {
                        // Offline status here comes from the manager's hasNetwork, not from the
                        // event's connection value.
                        setOfflineText(networkConnectionManager.hasNetwork().not(), titleText, instructionText)

                        offline.setValue(networkConnectionManager.hasNetwork().not())
                    }
            }
            // Sets the offline state immediately, so the view has values before any network event
            // arrives.
            setOfflineText(networkConnectionManager.hasNetwork().not(), titleText, instructionText)

            offline.setValue(networkConnectionManager.hasNetwork().not())

            initiated = true
        }
    }
}
