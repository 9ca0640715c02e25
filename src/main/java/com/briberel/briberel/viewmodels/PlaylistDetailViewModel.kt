/*
 * Holds the state for one playlist's detail screen. initialise() hands in a playlist wrapper, and
 * refresh() then starts several coroutines. They load the songs and the image, follow renames and
 * thumb changes, fetch trending suggestions for editable playlists and listen on the event bus.
 * Results go into MutableLiveData fields for songs, suggestions, name, image URL and favourite
 * state, and the Boolean helpers combine those fields with the playlist type to decide what the
 * screen shows. initialise() must run before refresh() or any other method that reads the lateinit
 * playlist. Adding or removing a song moves it between the songs and suggestions lists only after
 * the repository reports Success.
 */
package com.briberel.briberel.viewmodels

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.R
import com.briberel.briberel.commands.AddToPlaylistCommand
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.ButtonDownloadState
import com.briberel.briberel.repositories.ConfigRepository
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.DownloadState
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.repositories.RecentSearchHistoryRepository
import com.briberel.briberel.repositories.RecentlyPlayedRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SongDownloadManagerRepository
import com.briberel.briberel.repositories.SongDownloadingChangedEvent
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.supporting.DownloadHelperProvider
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.MutableLiveDataExtensionKt.trigger
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected through the constructor; mediaRepository and
 * networkConnectionManager are internal and the last four are public, so other code can reach them
 * directly.
 */
class PlaylistDetailViewModel(
    internal val mediaRepository: MediaRepository,
    private val configRepository: ConfigRepository,
    private val favouritesRepository: FavouritesRepository,
    private val downloadMediaRepository: DownloadMediaRepository,
    private val menuFactory: MenuFactory,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository,
    private val songDownloadManagerRepository: SongDownloadManagerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val eventBus: EventBus,
    private val iconRepository: IconRepository,
    internal val networkConnectionManager: NetworkConnectionManager,
    private val recentlyPlayedRepository: RecentlyPlayedRepository,
    private val downloadHelperProvider: DownloadHelperProvider,
    private val addToPlaylistCommand: AddToPlaylistCommand,
    val userRepository: UserRepository,
    val billingRepository: BillingRepository,
    val analyticsRepository: AnalyticsRepository,
    val remoteConfigRepository: RemoteConfigRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Set only by initialise(); reading it earlier throws UninitializedPropertyAccessException,
     * and refresh(), isEditable() and the type checks all read it.
     */
    lateinit var playlist: PlaylistViewModel
    /**
     * Copied from the playlist in initialise() and null until then.
     */
    var defaultImage: Int? = null
    /**
     * Last trending list from getTopTrending(), kept so a network change can rebuild suggestions
     * without fetching again; null until the first Success.
     */
    private var topSongs: List<MediaModel>? = null

    private val _playlistName: MutableLiveData<String> = MutableLiveData("")
    /**
     * The public property aliases the same MutableLiveData object as the private field, so writes
     * through either one reach observers.
     */
    var playlistName = _playlistName

    /**
     * The initial value is evaluated at construction, before initialise() sets the name.
     * initialise() and toggleFavourites() update it
     * afterwards. It must stay declared after _playlistName; otherwise that field is still null
     * when this call reads it.
     */
    private val _isFavouriteSelected: MutableLiveData<Boolean> = MutableLiveData(isFavouritePlaylist())
    var isFavouriteSelected = _isFavouriteSelected

    /**
     * Starts as an empty list, so isEmpty() is true and isDownloadButtonVisible() is false until
     * loading finishes; it becomes null only if a provider returns null.
     */
    private val _songs: MutableLiveData<MutableList<SongViewModel>?> = MutableLiveData(mutableListOf())
    var songs = _songs

    /**
     * Candidate songs for adding to the playlist: recent song searches plus trending songs, minus
     * songs already in the playlist.
     */
    private val _suggestions: MutableLiveData<MutableList<SongViewModel>?> = MutableLiveData(mutableListOf())
    var suggestions = _suggestions

    /**
     * Null until initialise() copies the playlist's URL; refresh() may replace it with a bucket or
     * random image, and playlist updates replace it with the stored thumb.
     */
    private val _imageUrl: MutableLiveData<String?> = MutableLiveData(null)
    var imageUrl: MutableLiveData<String?> = _imageUrl

    /**
     * Types whose screen never shows the favourites button; User playlists are excluded separately
     * through isEditable().
     */
    private val restrictedTypes = setOf(
        PlaylistViewModel.Type.Genre,
        PlaylistViewModel.Type.LatestHitsPlaylist,
        PlaylistViewModel.Type.MostViewedPlaylist,
        PlaylistViewModel.Type.RecentUploadsPlaylist,
        PlaylistViewModel.Type.RecentlyPlayedPlaylist
    )

    /**
     * Collects the repository flow until it completes; only Success changes the local lists, and
     * Loading and Failed are just logged.
     */
    suspend fun addSongToPlaylist(playlist: PlaylistViewModel, song: SongViewModel) {
        // The thumb is set to the image currently shown, so the saved playlist keeps that picture.
        playlist.playlistModel.thumb = imageUrl.value
        mediaRepository.addSongToPlaylist(
            playlist.playlistModel,
            song.createPlaylistMediaModel()
        )
            .collect {
                when (it) {
                    is State.Loading -> {
                        SKDebug.current.info("Adding song to playlist ")
                    }

                    is State.Success -> {
                        SKDebug.current.info("Song added to playlist ")
                        // Changing the list in place does not notify observers, but reassigning
                        // the same list to value does; suggestions get the same treatment so the
                        // added song leaves that list.
                        songs.value?.add(song)
                        songs.value = songs.value
                        suggestions.value?.remove(song)
                        suggestions.value = suggestions.value
                    }

                    is State.Failed -> {
                        SKDebug.current.error("Failed to Adding Song playlist ${it.message}")
                    }
                }
            }
    }

    /**
     * Removal changes this view model's songs and suggestions, so this item is built here rather
     * than by menuFactory; its action launches in viewModelScope and is cancelled if the view
     * model is cleared.
     */
    private fun createRemoveSongFromPlaylistMenu(song: SongViewModel): PopupMenuItemViewModel {
        return PopupMenuItemViewModel(
            icon = R.drawable.menu_remove_from_playlist,
            title = "Remove from playlist",
            actionFunc = {
                viewModelScope.launch {
                    removeSongFromPlaylist(song)
                }
            }
        )
    }

    /**
     * The order is fixed: play, favourite, download, then remove or add-to-playlist depending on
     * removeFromPlaylist, then artist and info. The favourite and download items get callbacks
     * that re-emit songs so the rows redraw.
     */
    fun createPopupMenu(
        menuNavigator: MenuNavigator,
        song: SongViewModel,
        removeFromPlaylist: Boolean
    ): PopupMenuViewModel {
        val menuList = listOf(
            menuFactory.createPlaySongMenu(menuNavigator, song),
            menuFactory.createFavouriteMenu(menuNavigator, song) { trigger(songs) },
            menuFactory.createDownloadMenu(menuNavigator, song) { trigger(songs) },
            if (removeFromPlaylist)
                createRemoveSongFromPlaylistMenu(song)
            else
                menuFactory.createAddToPlaylist(menuNavigator, song),
            menuFactory.createGoToArtistMenu(menuNavigator, song.artistName),
            menuFactory.createSongInfoMenu(menuNavigator, song)
        )
        return PopupMenuViewModel(song.songTitle, song.artistName, menuList)
    }

    fun downloadingState(song: MediaModel): DownloadState {
        return songDownloadManagerRepository.downloadingState(song)
    }

    /**
     * Sets playlistName before the favourite check on the next line, so that lookup uses the real
     * name instead of the initial value.
     */
    fun initialise(playlist: PlaylistViewModel) {
        this.playlist = playlist
        playlistName.value = playlist.playlistModel.name
        isFavouriteSelected.value = isFavouritePlaylist()
        defaultImage = playlist.defaultImage
        imageUrl.value = playlist.imageUrl
    }

    fun isDownloadButtonVisible(): Boolean {
        // A null songs value hides the download button.
        return songs.value?.isNotEmpty() ?: false
    }

    fun isDownloadFeatureAvailable(): Boolean {
        return subscriptionRepository.isFeatureAvailable(PremiumFeature.Download)
    }

    /**
     * Only User playlists are editable; this also decides whether refresh() fetches trending
     * suggestions.
     */
    fun isEditable(): Boolean {
        return playlist.type == PlaylistViewModel.Type.User
    }

    fun isEmpty(): Boolean {
        // A null songs value counts as empty.
        return songs.value?.isEmpty() ?: true
    }

    fun isFavouritePlaylist(): Boolean {
        // The lookup is by name, not id, and a null name is passed as an empty string.
        return favouritesRepository.isFavouritePlaylist(playlistName.value ?: "")
    }

    fun isFavouriteSong(song: MediaModel): Boolean {
        return favouritesRepository.isFavouriteSong(song)
    }

    /**
     * Example: Genre is in restrictedTypes, so false; User is not in the set but is editable, so
     * false; BribeRel passes both checks, so true.
     */
    fun isFavouritesButtonVisible(): Boolean {
        return !restrictedTypes.contains(playlist.type) && !isEditable()
    }

    fun isLikeFeatureAvailable(): Boolean {
        return subscriptionRepository.isFeatureAvailable(PremiumFeature.Like)
    }

    fun isLoggedIn(): Boolean {
        return userRepository.isLoggedIn()
    }

    fun playlistDownloadState(): ButtonDownloadState {
        // The inner return exits the whole function from inside let, so the elvis branch runs only
        // when songs is null and then yields Download.
        return songs.value?.let {
            return songDownloadManagerRepository.playlistDownloadState(
                playlistName.value ?: "",
                it.map { song -> song.createMediaModel() })
        } ?: ButtonDownloadState.Download

    }

    /**
     * Each step runs in its own coroutine, so the steps load concurrently and finish in any order;
     * nothing makes trending wait for songs, so suggestions are compared with whatever songs list
     * is current when trending succeeds.
     */
    fun refresh() {
        val playlistName = playlist.playlistModel.name
        val playlistId = playlist.playlistModel.id
        // A missing id is reported as an empty string.
        analyticsRepository.openPlaylistDetail(playlistName, playlistId ?: "")

        viewModelScope.launch {
            loadPlaylistSongs()
        }

        viewModelScope.launch {
            // getUpdatedPlaylist() launches its own coroutine, so this outer one returns at once.
            getUpdatedPlaylist()
        }

        viewModelScope.launch {
            // Null URL: look up the bucket image by name, with a random image as fallback. Empty
            // URL: go straight to a random image. Any other URL is used as given.
            if (playlist.imageUrl == null) {
                getPlaylistImage()
            } else {
                if (playlist.imageUrl.toString().isNotEmpty()) {
                    imageUrl.value = playlist.imageUrl
                } else {
                    getRandomImage()
                }
            }
        }

        viewModelScope.launch {
            if (this@PlaylistDetailViewModel.isEditable()) {
                getTopTrending()
            }
        }

        // Get updates if downloading changes
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier event when a newer one arrives.
            // Every matching event ends in updateSongs(), and a network change also rebuilds
            // suggestions from the cached trending list, because mergeSuggestions filters by
            // connectivity.
            eventBus.events
                .filter { event ->
                    event is SongDownloadingChangedEvent || event is NetworkAvailabilityChangedEvent
                }
                .collectLatest {
                    if (it is SongDownloadingChangedEvent) {
                        trigger(songs)
                    }
                    if (it is NetworkAvailabilityChangedEvent) {
                        // Skipped until trending has loaded at least once.
                        topSongs?.let { trending ->
                            suggestions.value =
                                removeDuplicates(
                                    mergeSuggestions(SongViewModel.createSongs(trending)),
                                    songs.value!!
                                )
                        }
                    }
                    updateSongs(networkConnectionManager)
                }
        }
    }

    fun showEditPlaylist(menuNavigator: MenuNavigator) {
        addToPlaylistCommand.showEditPlaylist(menuNavigator, playlist.playlistModel)
    }

    fun showImage(): Boolean {
        // Genre playlists are shown without an image.
        return playlist.type != PlaylistViewModel.Type.Genre
    }

    fun showSuggestionRecentlyPlayed(): Boolean {
        return playlist.type == PlaylistViewModel.Type.RecentlyPlayedPlaylist
    }

    fun songAvailable(song: SongViewModel): Boolean {
        // Online every song counts as available; offline only downloaded songs do.
        return if (!networkConnectionManager.hasNetwork()) song.isDownloaded() else true
    }

    /**
     * When willToggleDownloaded() is true, the playlist's downloaded flag is toggled first and the
     * songs follow only after that flow reports Success. Otherwise the songs are toggled at once
     * without touching the flag.
     */
    fun toggleDownloaded(songsRemoved: () -> Unit) {
        viewModelScope.launch {
            if (willToggleDownloaded()) {
                downloadMediaRepository.toggleDownloadingPlaylist(playlist.name())
                    .collect { state ->
                        if (state is State.Success)
                            toggleDownloadSongs(songsRemoved)
                    }
            } else {
                toggleDownloadSongs(songsRemoved)
            }
        }
    }

    fun toggleFavouriteSong(context: Context, song: SongViewModel) {
        // Without the Like feature the user is sent to the members-only screen and nothing is
        // toggled.
        if (!subscriptionRepository.isFeatureAvailable(PremiumFeature.Like)) {
            Navigator.instance.navigateToMembersOnly(
                context,
                link = OnboardingCarouselLink.LikeSong
            )
            return
        }
        favouritesRepository.toggleFavouriteSong(song.createMediaModel())
        trigger(songs)
        SKDebug.current.info("toggleFavourite Song")
        // Analytics gets the favourite state read back after the toggle, not the state before it.
        analyticsRepository.loveSong(
            song.songTitle,
            song.id.toString(),
            isFavouriteSong(song.createMediaModel())
        )
    }

    /**
     * On Success the favourite state is read back from the repository rather than flipped locally,
     * so the button matches what was stored; Failed and Loading leave it unchanged.
     */
    fun toggleFavourites() {
        viewModelScope.launch {
            favouritesRepository.toggleFavouritePlaylist(playlist.name()).collect { state ->
                when (state) {
                    is State.Failed -> {}
                    is State.Loading -> {}
                    is State.Success -> {
                        val isFavouritePlaylist = isFavouritePlaylist()
                        isFavouriteSelected.value = isFavouritePlaylist
                        analyticsRepository.favouritePlaylist(
                            playlist.name(),
                            isFavouritePlaylist
                        )
                    }

                }
            }
        }
    }

    fun willToggleSongsOff(): Boolean {
        // True only when the playlist flag will be toggled and the playlist is currently marked as
        // downloaded.
        return if (willToggleDownloaded())
            downloadMediaRepository.isDownloadedPlaylist(playlist.name())
        else false
    }

    /**
     * Fetches the image for the playlist's name from the playlist bucket; every non-Success state,
     * Loading included, falls back to getRandomImage().
     */
    private suspend fun getPlaylistImage() {
        SKDebug.current.api("getPlaylistImage ${playlist.name()}")
        iconRepository.getBucketImage(IconBucket.PlaylistImage, playlist.name())
            .collect {
                when (it) {
                    is State.Success -> {
                        imageUrl.value = it.data
                    }

                    else -> {
                        SKDebug.current.api("No image found")
                        getRandomImage()
                    }
                }
            }
    }

    /**
     * BribeRel, User and any type not listed here load the playlist through SKPlaylistProvider.
     * The recently-added library list shares the recent-uploads provider.
     */
    private suspend fun getPlaylistProvider(type: PlaylistViewModel.Type): PlaylistDetailProvider {
        return when (type) {
            PlaylistViewModel.Type.BribeRel -> SKPlaylistProvider(
                playlist,
                mediaRepository,
                downloadHelperProvider
            )

            PlaylistViewModel.Type.User -> SKPlaylistProvider(
                playlist,
                mediaRepository,
                downloadHelperProvider
            )

            PlaylistViewModel.Type.Genre -> GenrePlaylistProvider(
                playlist,
                mediaRepository,
                downloadHelperProvider
            )

            PlaylistViewModel.Type.RecentUploadsPlaylist -> RecentlyUploadedPlaylistProvider(
                mediaRepository
            )

            // loadRecentlyPlayed() may also fetch trending suggestions when the local history is
            // empty.
            PlaylistViewModel.Type.RecentlyPlayedPlaylist -> loadRecentlyPlayed()

            PlaylistViewModel.Type.MostViewedPlaylist -> MostViewedPlaylistProvider(mediaRepository)

            PlaylistViewModel.Type.LatestHitsPlaylist -> LatestHitsPlaylistProvider(mediaRepository)

            PlaylistViewModel.Type.LibraryRecentlyAddedList -> RecentlyUploadedPlaylistProvider(
                mediaRepository
            )

            else -> SKPlaylistProvider(playlist, mediaRepository, downloadHelperProvider)
        }
    }

    /**
     * Only the length of the name is sent, so two names of the same length make identical
     * requests; a failed lookup leaves imageUrl unchanged.
     */
    private suspend fun getRandomImage() {
        iconRepository.getRandomImage(
            bucket = IconBucket.UserPlaylistImage,
            playlist.name().length
        )
            .collect {
                when (it) {
                    is State.Success -> {
                        imageUrl.value = it.data!!
                    }

                    else -> {
                        SKDebug.current.api("No random image found")
                    }
                }
            }
    }

    /**
     * Stores the trending list and sets suggestions to recent song searches plus trending, with
     * playlist songs removed. Example: searches [a, b] and trending [b, c] merge to [a, b, c];
     * with playlist [c] the suggestions are [a, b].
     */
    private suspend fun getTopTrending() {
        configRepository.getTopTrending().collect {
            when (it) {
                is State.Failed -> {
                    SKDebug.current.error("Loading getTopTrending")
                }

                is State.Loading -> {
                    SKDebug.current.info("Loading getTopTrending")
                }

                is State.Success -> {
                    SKDebug.current.info("Loaded getTopTrending ${it.data.size}")
                    topSongs = it.data
                    suggestions.value =
                        removeDuplicates(
                            mergeSuggestions(SongViewModel.createSongs(topSongs!!)),
                            songs.value!!
                        )
                }
            }
        }
    }

    /**
     * On each Success it re-reads the user playlists snapshot and matches this playlist by id to
     * refresh its name and thumb. If no playlist matches, both stay unchanged.
     */
    private fun getUpdatedPlaylist() {
        viewModelScope.launch {
            mediaRepository.playlistsUpdated()
                .collect {
                    when (it) {
                        is State.Success -> {
                            // refresh playlist
                            val updatedPlaylist = mediaRepository.userPlaylistsSnapshot()
                                .find { playlistModel ->
                                    playlistModel.id == playlist.playlistModel.id
                                }
                            updatedPlaylist?.let { playlistModel ->
                                playlistName.value = playlistModel.name
                                imageUrl.value = playlistModel.thumb
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Songs carried by the playlist model go through downloadHelperProvider's filter and are
     * rebuilt as SongViewModels; without them, the provider chosen by type supplies the list, and
     * a null result is stored as null.
     */
    private suspend fun loadPlaylistSongs() {
        val playlistSongs = playlist.playlistModel.songs
        if (playlistSongs != null) {
            val filtered = downloadHelperProvider.filterDownloadedSongs(
                PlaylistMediaModel.createSongs(playlistSongs)
            )
            songs.value = PlaylistMediaModel.createSongs(
                PlaylistMediaModel.createPlaylist(filtered)
            )
        } else {
            songs.value =
                getPlaylistProvider(playlist.type).songs() as MutableList<SongViewModel>?
        }
    }

    /**
     * The first provider only checks whether local history is empty, and if it is, trending
     * suggestions are loaded too; a second provider over the same repository is returned.
     */
    private suspend fun loadRecentlyPlayed(): PlaylistDetailProvider {
        val localProvider = RecentlyPlayedPlaylistProvider(recentlyPlayedRepository)
        if (localProvider.songs().isEmpty())
            getTopTrending()

        return RecentlyPlayedPlaylistProvider(recentlyPlayedRepository)
    }

    /**
     * False only when the songs' combined state is NotDownloaded and the playlist is still marked
     * as downloaded; a null songs value gives true. In that false case toggleDownloaded() skips
     * the playlist flag.
     */
    private fun willToggleDownloaded(): Boolean {
        return songs.value?.let {
            val downloadingState = songDownloadManagerRepository.downloadingState(
                it.map { song -> song.createMediaModel() })
            !(downloadingState == DownloadState.NotDownloaded
                    && downloadMediaRepository.isDownloadedPlaylist(playlist.name()))
        } ?: true
    }

    /**
     * Recent searches come first, so when a searched song is also trending, distinctBy keeps the
     * search-history instance. Only results of type SongSearchResultModel are used.
     */
    internal fun mergeSuggestions(topSongs: MutableList<SongViewModel>): MutableList<SongViewModel> {
        val recentSearches = recentSearchHistoryRepository.historySnapshot()
            .filter {
                it.result is SongSearchResultModel
            }.map { SongViewModel.create(it) }
            .toMutableList()
        recentSearches.addAll(topSongs)
        val distinctSongs = recentSearches.distinctBy { it.id }
        val distinct = distinctSongs.toMutableList()
        // distinctSongs is a separate list from distinct, so clearing distinct does not empty the
        // source that filterTo reads.
        if (!networkConnectionManager.hasNetwork()) {
            // Offline: only downloaded songs can be suggested
            distinct.clear()
            distinctSongs.filterTo(distinct) { it.isDownloaded() }
        }
        return distinct
    }

    internal fun removeDuplicates(
        songs: MutableList<SongViewModel>,
        userSongs: MutableList<SongViewModel>
    ): MutableList<SongViewModel> {
        // Keeps the order of songs and matches by id, checking every user song for each candidate.
        return songs.filter { song -> userSongs.none { usersong -> usersong.id == song.id } }
            .toMutableList()
    }

    /**
     * On Success the song leaves songs and is appended to the end of suggestions, mirroring
     * addSongToPlaylist.
     */
    internal suspend fun removeSongFromPlaylist(song: SongViewModel) {
        mediaRepository.removeSongFromPlaylist(playlist.playlistModel, song.id)
            .collect {
                when (it) {
                    is State.Loading -> {
                        SKDebug.current.info("Removing song from playlist ")
                    }

                    is State.Success -> {
                        SKDebug.current.info("Song added to playlist ")
                        songs.value?.remove(song)
                        songs.value = songs.value
                        suggestions.value?.add(song)
                        suggestions.value = suggestions.value
                    }

                    is State.Failed -> {
                        SKDebug.current.error("Failed to add song to playlist")
                    }
                }
            }
    }

    /**
     * Reads the playlist's downloaded flag once, reports it to analytics and passes it to the
     * song-level toggle. songsRemoved runs only when the flag is false and songs is non-null.
     */
    internal fun toggleDownloadSongs(songsRemoved: () -> Unit) {
        val isDownloadedPlaylistModel = downloadMediaRepository
            .isDownloadedPlaylist(playlist.name())
        analyticsRepository.downloadPlaylist(playlist.name(), isDownloadedPlaylistModel)
        songs.value?.let {
            songDownloadManagerRepository.toggleDownloadedSongs(
                it.map {
                        songs -> songs.createMediaModel()
                },
                isDownloadedPlaylistModel
            )
            trigger(songs)
            if (!isDownloadedPlaylistModel)
                songsRemoved()
        }
    }

    /**
     * Offline it keeps only songs whose ids downloadHelperProvider reports as downloaded. Online
     * it reloads the full list, which can bring back songs dropped while offline.
     */
    internal suspend fun updateSongs(networkConnectionManager: NetworkConnectionManager) {
        if (!networkConnectionManager.hasNetwork()) {
            songs.value = songs.value?.filter {
                downloadHelperProvider.isDownloaded(it.id)
            }?.toMutableList()
        } else {
            loadPlaylistSongs()
        }

    }
}
