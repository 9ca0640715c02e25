/*
 * Builds the library playlist list by merging the user's own playlists with liked BribeRel
 * playlists, and publishes it through LiveData along with an offline-info flag and a loading
 * state. Nothing loads until initialise is called, which starts collectors on the favourites flow,
 * the playlist-update flow and network events from the event bus. Each of these refreshes one
 * source list and then calls createPlaylists to rebuild the merged, sorted output. The current
 * filter and the unsorted copy are kept so that new data keeps the chosen order and the sort menu
 * can switch back to it.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope


import com.briberel.briberel.R
import com.briberel.briberel.commands.AddToPlaylistCommand
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PlaylistModelComparator
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.library.LibraryBaseViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class LibraryPlaylistsViewModel (private val mediaRepository: MediaRepository,
                                 private val subscriptionRepository: SubscriptionRepository,
                                 private val addToPlaylistCommand: AddToPlaylistCommand,
                                 private val eventBus: EventBus,
                                 private val menuFactory: MenuFactory,
                                 private val networkConnectionManager: NetworkConnectionManager,
                                 val analyticsRepository: AnalyticsRepository,
                                 val favouritesRepository: FavouritesRepository,
                                 val downloadMediaRepository: DownloadMediaRepository,
                                 val iconRepository: IconRepository) : LibraryBaseViewModel(menuFactory), LifecycleObserver {

    /**
     * Makes initialise launch its collectors only once for each instance, however often it is
     * called.
     */
    private var initiated = false

    /**
     * Starts true and is cleared only when a successful playlists update has been handled;
     * playlistsLoading reports true while either flag is set.
     */
    private var userPlaylistsLoading = true
    /**
     * Set and cleared around one synchronous refresh in getBribeRelPlaylists, so it is false once
     * initialise returns.
     */
    private var SKPlaylistsLoading = true

    /**
     * Starts empty rather than null, so showOffline can read the list before any data arrives.
     */
    private val _playlists = MutableLiveData<List<DataViewModel>>().apply { value = emptyList() }

    private var userPlaylists = ArrayList<PlaylistModel>()
    private var bribeRelPlaylists = ArrayList<PlaylistModel>()

    /**
     * Merges the two source lists, applies the current filter through sortList and publishes the
     * result; it runs after either source changes.
     */
    private fun createPlaylists() {

        val playlists = ArrayList<DataViewModel>()
        playlists.addAll(PlaylistViewModel.createPlaylist(userPlaylists, PlaylistViewModel.Type.User))
        playlists.addAll(PlaylistViewModel.createPlaylist(bribeRelPlaylists, PlaylistViewModel.Type.BribeRel))
        this.playlists.value = sortList(playlists.toList(), filter)
        // This keeps the order as built, user playlists first and then BribeRel ones, so choosing
        // Date Added can restore it after a name sort.
        unsortedPlaylist = playlists.toList()
    }



    private val _showOfflineInfo = MutableLiveData<Boolean>()
    init {
        _showOfflineInfo.value = false
    }

    val showOfflineInfo: MutableLiveData<Boolean> = _showOfflineInfo

    var playlists: MutableLiveData<List<DataViewModel>> = _playlists

    // While offline only playlists that have been downloaded are kept
    private fun filterLikedPlaylist(playlists: List<PlaylistModel>, connection: NetworkConnection) : ArrayList<PlaylistModel> {

        return ArrayList<PlaylistModel>(playlists.filter {

            // A playlist stays only if its name is a favourite and either there is some connection
            // or that playlist is downloaded. For example, a liked playlist that is not downloaded
            // shows while online and drops out when the connection is None.
            dataModel->
            favouritesRepository.isFavouritePlaylist(dataModel.name) && (connection != NetworkConnection.None || downloadMediaRepository.isDownloadedPlaylist(dataModel.name))

        })
    }

    private fun getBribeRelPlaylists() {
        SKPlaylistsLoading = true
            // Runs at once with the current network type, so BribeRel favourites appear without
            // waiting for a flow emission.
            updateFavouritePlaylist(networkConnectionManager.networkType())
        SKPlaylistsLoading = false
    }

    private fun getUpdatedFavouritePlaylist() {
        viewModelScope.launch {
            favouritesRepository.favouritePlaylists.collect{
                state->
                SKDebug.current.api("getFavouritePlaylists updated ***********************")
                if (state is State.Success) {
                    // The emitted data is not used; a success triggers a new filter pass over the
                    // repository snapshot.
                    updateFavouritePlaylist(networkConnectionManager.networkType())
                }
            }
        }
    }

    private fun getUpdatedPlaylist() {
        viewModelScope.launch {
            mediaRepository.playlistsUpdated().collect{
                    state ->
                if (state is State.Success) {
                    SKDebug.current.api("SongbookSongsViewModel Loaded userPlaylists")
                    // On success the user playlists are read again from the repository snapshot.
                    updatePlaylists()
                }
            }
        }
    }

    private fun showOffline(connection: NetworkConnection) {
        if (connection == NetworkConnection.None) {
            // The offline notice shows only when offline and nothing is left to list; if the value
            // is null, the flag keeps its previous value.
            playlists.value?.let { _showOfflineInfo.value = it.isEmpty() }
        } else {
            _showOfflineInfo.value = false
        }
    }

    private fun updateFavouritePlaylist(connection: NetworkConnection) {


        // The connection decides whether favourites that are not downloaded are dropped; it is
        // either the current type or the one carried by a network event.
        bribeRelPlaylists = filterLikedPlaylist(mediaRepository.skPlaylistsSnapshot(), connection)
        createPlaylists()
        showOffline(connection)
    }

    private fun updatePlaylists() {
        userPlaylistsLoading = false
        // User playlists are sorted by PlaylistModelComparator before merging, so Date Added order
        // means this order followed by the BribeRel favourites.
        userPlaylists = ArrayList(mediaRepository.userPlaylistsSnapshot().sortedWith(PlaylistModelComparator))
        createPlaylists()
    }

    /**
     * Only the sort menu can change this, and createPlaylists applies it again on every rebuild.
     */
    var filter : SortFilter = SortFilter.DateAdded
        private set
    private var unsortedPlaylist : List<DataViewModel> = emptyList()

    fun createSortPopupMenu(): SortPopupMenuViewModel {

        // Each item is checked when it matches the current filter, and its lambda receives that
        // item's filter as it.
        val sortMenu = listOf(
            SortPopupItemMenuViewModel(R.drawable.done, "Date Added", SortFilter.DateAdded,  (this.filter == SortFilter.DateAdded))
            {
                // The shown list may already be sorted by name, so the stored unsorted copy is
                // used instead.
                playlists.value = sortList(unsortedPlaylist, it)
                filter = SortFilter.DateAdded
            }
            ,
            SortPopupItemMenuViewModel(R.drawable.done, "Playlist Name", SortFilter.PlaylistName,  (this.filter == SortFilter.PlaylistName))
            {
                // Sorting by name works directly on the list currently shown.
                playlists.value = sortList(playlists.value!!, it)
                filter = SortFilter.PlaylistName
            })

        return SortPopupMenuViewModel(sortMenu)
    }

    fun showAddPlaylist(): Boolean {
        // Adding a playlist is offered only while a network is available.
        return networkConnectionManager.hasNetwork()
    }

    fun showCreatePlaylist(menuNavigator: MenuNavigator) {
        addToPlaylistCommand.showCreatePlaylist(menuNavigator, null)
    }

    fun showEditPlaylist(menuNavigator: MenuNavigator, playlist: PlaylistModel) {
        addToPlaylistCommand.showEditPlaylist(menuNavigator, playlist)
    }

    fun initialise() {

        if (!initiated){
            initiated = true

            _playlists.value = emptyList()

            // The collectors are launched first; getBribeRelPlaylists then fills the BribeRel list
            // synchronously.
            getUpdatedFavouritePlaylist()
            getUpdatedPlaylist()
            getBribeRelPlaylists()

            viewModelScope.launch {
                // If a newer network event arrives, collectLatest cancels the handling of the
                // previous one.
                eventBus.events
                    .filter { it is NetworkAvailabilityChangedEvent }
                    .collectLatest {
                        updateFavouritePlaylist((it as NetworkAvailabilityChangedEvent).networkConnection)
                    }
            }
        }
    }

    fun membersOnly(): Boolean {
        // Members-only is simply the inverse of whether the CreatePlaylist premium feature is
        // available.
        return !subscriptionRepository.isFeatureAvailable(PremiumFeature.CreatePlaylist)
    }

    fun playlistsLoading(): Boolean {
        return userPlaylistsLoading || SKPlaylistsLoading
    }

    suspend fun removePlaylist( PlaylistModel : PlaylistViewModel ) {
        // Loading and Failed states are only logged. On Success the returned model is removed from
        // userPlaylists by equality, and createPlaylists is not called here.
        mediaRepository.removeUserPlaylist(PlaylistModel.playlistModel).collect{state->
            if (state is State.Loading){
                SKDebug.current.info ( "SongbookViewModel Loading UserPlaylists")
            }
            else  if (state is State.Success){
                userPlaylists.remove(state.data)
            }
            else  if (state is State.Failed){
                SKDebug.current.error ("Error Creating User Playlist")
            }
        }
    }
}
