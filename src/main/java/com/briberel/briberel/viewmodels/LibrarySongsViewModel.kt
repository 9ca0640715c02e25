/*
 * Backs a library screen that lists the user's favourite songs, shows only downloaded ones when
 * there is no network, and lets the user re-sort them. initialise must be called once to start two
 * coroutines in viewModelScope: one collects the favourites flow, the other reacts to network
 * availability events by refreshing the offline text and flag and then rebuilding the list from a
 * favourites snapshot. Every rebuild goes through the private updateSongs, which sorts by the
 * current filter and keeps an unsorted copy so Date Added can restore the delivered order.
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
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SongDownloadManagerRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.supporting.DownloadHelperProvider
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.MutableLiveDataExtensionKt.trigger
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.library.LibraryBaseViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class LibrarySongsViewModel(private val favouritesRepository: FavouritesRepository, private val menuFactory: MenuFactory, private val songDownloadManagerRepository: SongDownloadManagerRepository,
                                                internal val networkConnectionManager: NetworkConnectionManager,
                                                private val eventBus: EventBus, private val downloadHelper: DownloadHelperProvider,
                                                val billingRepository: BillingRepository, val analyticsRepository: AnalyticsRepository,
                                                val remoteConfigRepository: RemoteConfigRepository, val userRepository: UserRepository) : LibraryBaseViewModel(menuFactory), LifecycleObserver {

    /**
     * Set at the end of initialise so that later calls do not launch duplicate collectors.
     */
    private var initiated = false
    private val _songs = MutableLiveData<List<DataViewModel>>().apply {
        value = emptyList()
    }

    /**
     * Holds the downloaded subset only after an offline rebuild; the online path does not touch
     * it.
     */
    private var downloadedSongs = arrayListOf<DataViewModel>()
    var songs : MutableLiveData<List<DataViewModel>> = _songs
    /**
     * Keeps the order in which the list was delivered, because songs.value is overwritten by each
     * re-sort.
     */
    private var unsortedSongs = listOf<DataViewModel>()

    private val _instructionText = MutableLiveData<String>().apply {
        value = ""
    }
    val instructionText: MutableLiveData<String> = _instructionText
    private val _titleText = MutableLiveData<String>().apply {
        value = ""
    }
    val titleText: MutableLiveData<String> = _titleText
    /**
     * Changed only by the sort menu callbacks, and reapplied on every rebuild so a chosen order
     * survives new data.
     */
    var filter: SortFilter = SortFilter.DateAdded
        private set
    private val _offline = MutableLiveData<Boolean>().apply {
        value = false
    }
    var offline: MutableLiveData<Boolean> = _offline

    /**
     * Reads a one-off snapshot instead of the flow, so a network change can rebuild at once; a
     * null song list leaves the current list untouched.
     */
    internal fun updateSongs(connection: NetworkConnection) {
        val songs = favouritesRepository.userFavouritesSnapshot().songs
        if (songs!=null) { updateSongs(songs.map { MediaModel.create(it) }, connection) }}

    /**
     * Every update sorts the new list by the current filter, and keeps the delivered order for
     * Date Added.
     */
    private fun updateSongs(list: List<MediaModel>, connection: NetworkConnection) =
        if (connection == NetworkConnection.None) {
            // Offline, only favourites whose id downloadHelper reports as downloaded are kept, so
            // 10 favourites with 3 downloaded show 3 songs.
            downloadedSongs = ArrayList(list.filter {downloadHelper.isDownloaded(it.id)}.map {SongViewModel.create(it)})
            songs.value = sortList(downloadedSongs, filter)
            // Stored after sorting so that choosing Date Added later returns to this unsorted
            // order.
            unsortedSongs = downloadedSongs
        } else {
            SKDebug.current.api("SongbookSongsViewModel Returned User Favourite Songs ${list.count()}")
            // Online, every favourite is shown whether or not it is downloaded.
            val songs2 = SongViewModel.createSongs(list).toList()
            songs.value = sortList(songs2, filter)
            unsortedSongs = songs2
        }

    private suspend fun getFavouriteSongs() {
        // collect suspends for as long as the flow emits, which is why initialise runs this in its
        // own coroutine; Loading and Failed only log, so the last list stays on screen.
        favouritesRepository.userFavourites.collect {
            when (it) {
                is State.Loading -> SKDebug.current.api("SongbookSongsViewModel Loading Songs")
                is State.Success -> {
                    SKDebug.current.api("SongbookSongsViewModel Returned User Favourite Songs ${it.data.count()}")
                    // The connection type is read at each emission, so offline filtering follows
                    // the network state when the data arrives.
                    updateSongs(it.data, networkConnectionManager.networkType())
                }
                is State.Failed -> SKDebug.current.error("SongbookSongsViewModel Error Loading User Favourite Songs")
            }
        }
    }

    fun createPopupMenu(menuNavigator: MenuNavigator, song: SongViewModel) : PopupMenuViewModel {
        val options = listOf(
            menuFactory.createPlaySongMenu(menuNavigator, song),
            menuFactory.createFavouriteMenu(menuNavigator, song),
            menuFactory.createDownloadMenu(menuNavigator, song, { trigger(songs) }),
            menuFactory.createAddToPlaylist(menuNavigator, song),
            menuFactory.createGoToArtistMenu(menuNavigator, song.artistName),
            menuFactory.createSongInfoMenu(menuNavigator, song)
        )
        return PopupMenuViewModel(song.songTitle, song.artistName, options)
    }

    fun createSortPopupMenu() : SortPopupMenuViewModel {
        // Each item is marked selected only when it matches the current filter; its callback sorts
        // first and then records the new filter.
        val filteredByDateAdded = SortPopupItemMenuViewModel(R.drawable.done, "Date Added", SortFilter.DateAdded, filter == SortFilter.DateAdded, { sortBy ->
            songs.value = sortList(unsortedSongs, sortBy)
            filter = SortFilter.DateAdded
        })
        val filteredBySongName = SortPopupItemMenuViewModel(R.drawable.done, "Song Title", SortFilter.SongTitle, filter == SortFilter.SongTitle, { sortBy ->
            songs.value = sortList(songs.value!!, sortBy)
            filter = SortFilter.SongTitle
        })
        val filteredByArtistName = SortPopupItemMenuViewModel(R.drawable.done, "Artist Name", SortFilter.ArtistName, filter == SortFilter.ArtistName, { sortBy ->
            songs.value = sortList(songs.value!!, sortBy)
            filter = SortFilter.ArtistName
        })

        return SortPopupMenuViewModel(listOf(
            filteredByDateAdded,
            filteredBySongName,
            filteredByArtistName
        ))
    }

    fun initialise() {
        if (!initiated) {
            viewModelScope.launch { getFavouriteSongs() }
            viewModelScope.launch {
                // Only NetworkAvailabilityChangedEvent instances pass the filter, which is why the
                // cast below holds.
                eventBus.events.filter { it is NetworkAvailabilityChangedEvent }.collectLatest {
                    it as NetworkAvailabilityChangedEvent
                    // Availability is queried from the manager rather than the event, while the
                    // list rebuild below uses the event's connection type.
                    setOfflineText(!networkConnectionManager.hasNetwork(), titleText, instructionText)
                    offline.value = !networkConnectionManager.hasNetwork()
                    updateSongs(it.networkConnection)
                }
            }
            // Sets the offline state now instead of waiting for the first network event.
            setOfflineText(!networkConnectionManager.hasNetwork(), titleText, instructionText)
            offline.value = !networkConnectionManager.hasNetwork()
            initiated = true
        }
    }

    /**
     * Delegates to the download manager so the screen can show per-song download progress.
     */
    fun songDownloadingState(song: MediaModel) = songDownloadManagerRepository.downloadingState(song)
}
