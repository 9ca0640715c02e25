/*
 * Backs an artist detail screen, keeping the artist's name, image, favourite flag, songs,
 * featuring playlists and a loading flag as LiveData for the UI to observe. initialise has to run
 * before refresh, because the search, the cache key, the playlist matching and every favourite or
 * download lookup are keyed on the artist name. refresh loads songs from search when online,
 * caching them as JSON, or from that cache when offline. It then builds the featuring playlists
 * from a snapshot, fetches an image only if none is set, and re-emits songs on each download
 * event. The download and favourite toggles go through the repositories and then re-emit songs so
 * rows re-read their state.
 */
package com.briberel.briberel.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope


import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.ButtonDownloadState
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.DownloadState
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SearchRepository
import com.briberel.briberel.repositories.SongDownloadManagerRepository
import com.briberel.briberel.repositories.SongDownloadingChangedEvent
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.MutableLiveDataExtensionKt.trigger
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import com.briberel.briberel.supporting.TextCache

class ArtistDetailViewModel(
    private val searchRepository: SearchRepository,
    private val loadImageHelper: ComposeLoadImageHelper,
    private val mediaRepository: MediaRepository,
    private val songDownloadManagerRepository: SongDownloadManagerRepository,
    private val favouritesRepository: FavouritesRepository,
    private val downloadMediaRepository: DownloadMediaRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val eventBus: EventBus,
    private val networkConnectionManager: NetworkConnectionManager,
    val analyticsRepository: AnalyticsRepository,
    val billingRepository: BillingRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val userRepository: UserRepository,
    private val menuFactory: MenuFactory
) :
    ViewModel(), LifecycleObserver {

    /**
     * Each public property is assigned the same object as its private backing field, so a write
     * through either name changes the one LiveData the UI observes.
     */
    private val _artistName = MutableLiveData<String?>()
    var artistName: MutableLiveData<String?> = _artistName
    private val _imageUrl = MutableLiveData<String?>()
    var imageUrl: MutableLiveData<String?> = _imageUrl
    private val _isFavouriteSelected = MutableLiveData<Boolean?>()
    var isFavouriteSelected: MutableLiveData<Boolean?> = _isFavouriteSelected
    var songs: MutableLiveData<List<SongViewModel>?> = MutableLiveData()
    private val _featuredOnPlaylists = MutableLiveData<List<PlaylistViewModel>?>()
    var featuredOnPlaylists: MutableLiveData<List<PlaylistViewModel>?> = _featuredOnPlaylists
    var loading: MutableLiveData<Boolean> = MutableLiveData()

    init {
        _artistName.value = ""
        _imageUrl.value = ""
        // artistName is still empty here, so this looks up the favourite state for an empty name;
        // initialise recomputes it once the name is set, and toggleFavourites updates it after it
        // succeeds.
        _isFavouriteSelected.value = isFavouriteArtist()
        songs.value = emptyList()
        _featuredOnPlaylists.value = emptyList()
        // Loading stays true until getSongs sees a Success or Failed state, or takes the offline
        // path.
        loading.value = true
    }

    /**
     * Values are set synchronously here, so a refresh launched afterwards searches, caches and
     * matches playlists with this artist's name.
     */
    fun initialise(artist: ArtistViewModel) {
        artistName.value = artist.artist.name
        imageUrl.value = artist.imageUrl
        _isFavouriteSelected.value = isFavouriteArtist()
    }

    /**
     * The steps run in order inside one coroutine, so event collection starts only after getSongs
     * has finished collecting its search flow. Each SongDownloadingChangedEvent re-emits the
     * unchanged list so download indicators redraw.
     */
    fun refresh() {
        viewModelScope.launch {
            analyticsRepository.openArtistDetail(artistName.value ?: "")
            getSongs()
            getFeaturedPlaylists()
            // Only an explicit null counts as missing. The initial "" from init does not, so the
            // image lookup runs only when initialise was given an artist whose imageUrl is null.
            if (imageUrl.value == null) {
                loadImageHelper.getArtistImage(
                    artistName.value ?: "",
                    imageUrl
                )
            }
            eventBus.events
                .filter { event -> event is SongDownloadingChangedEvent }
                .collectLatest {
                    trigger(songs)
                }
        }
    }

    /**
     * Only whether remote config returns a date matters; the date itself is discarded.
     */
    fun songRequestAvailable() :Boolean {
        return remoteConfigRepository.songRequestAvailableDate() != null
    }

    private suspend fun getSongs() {
        if (networkConnectionManager.hasNetwork()) {
            val artist = artistName.value ?: ""
            val repo = searchRepository.searchArtistSongs(artist)
            repo.collect { state ->
                if (state is State.Success || state is State.Failed) {
                    loading.value = false
                }
                if (state is State.Success) {
                    val newSongs = SongViewModel.createSongsFromSearchResult(state.data)
                    songs.value = newSongs
                    // write cache
                    val data = Gson().toJson(newSongs)
                    // The cache is rewritten on every successful search, so the offline branch
                    // gets the list from the last online visit to this artist.
                    TextCache.set(artistKey(), data)
                }
            }
        } else {
            // offline: fall back to the cached songs
            val data = TextCache.get(artistKey())
            loading.value = false
            // With no cached entry the offline path leaves songs at its initial value.
            if (data != null) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // SongViewModel objects rather than untyped maps.
                val type = object : TypeToken<List<SongViewModel>>() {}.type
                songs.value =Gson().fromJson(data, type)
            }
        }
    }

    /**
     * For example, the name "Foo" gives the key "artistFoo". A null name is concatenated as
     * "artistnull".
     */
    private fun artistKey() = "artist" + artistName.value

    /**
     * A playlist is added once if any of its songs has an artist exactly equal to this name. The
     * break stops scanning after the first match, so a playlist with three such songs still
     * appears only once. A null song list counts as empty.
     */
    private fun getFeaturedPlaylists() {
        val featured = arrayListOf<PlaylistModel>()
        for (p in mediaRepository.skPlaylistsSnapshot()) {
            for (s in p.songs ?: listOf()) {
                if (s.artist == (artistName.value ?: "")) {
                    featured.add(p)
                    break
                }
            }
        }
        featuredOnPlaylists.value =
            PlaylistViewModel.createPlaylist(featured, PlaylistViewModel.Type.BribeRel)
    }

    fun isDownloadFeatureAvailable(): Boolean {
        return subscriptionRepository.isFeatureAvailable(PremiumFeature.Download)
    }

    fun isFavouriteArtist(): Boolean {
        val artist = artistName.value ?: ""
        return favouritesRepository.isFavouriteArtist(artist)
    }

    fun isFavouriteSong(song: MediaModel): Boolean {
        return favouritesRepository.isFavouriteSong(song)
    }

    /**
     * If songs is null, the analytics call still fires, but nothing is toggled and the handler is
     * not called. The handler runs only when isDownloadedArtist returned false at this point.
     */
    private fun toggleDownloadSongs(completionHandler: () -> Unit) {
        val name = artistName.value ?: ""
        val downloadedArtist = downloadMediaRepository.isDownloadedArtist(name)
        analyticsRepository.downloadArtist(artistName.value ?: "", downloadedArtist)
        songs.value?.map { s -> s.createMediaModel() }?.let {
            songDownloadManagerRepository.toggleDownloadedSongs(
                it,
                downloadedArtist
            )
            trigger(songs)
            if (!downloadedArtist) completionHandler()
        }
    }

    /**
     * Returns false only when the repository reports the whole song list as NotDownloaded while
     * the artist is still flagged as downloaded. In that case the caller skips the artist toggle
     * and only toggles songs. A null list returns true.
     */
    private fun willToggleDownloaded(): Boolean {
        var canTurnOn = true
        songs.value?.map { s -> s.createMediaModel() }?.let {
            if (songDownloadManagerRepository.downloadingState(it) == DownloadState.NotDownloaded && downloadMediaRepository.isDownloadedArtist(
                    artistName.value ?: ""
                )
            ) {
                canTurnOn = false
            }
        }
        return canTurnOn
    }

    /**
     * True only when the artist-level toggle would run and the artist is currently downloaded,
     * i.e. the next toggle would turn downloads off.
     */
    fun willToggleSongsOff(): Boolean {
        return if (willToggleDownloaded()) {
            downloadMediaRepository.isDownloadedArtist(artistName.value ?: "")
        } else false
    }

    /**
     * The Download fallback applies only to a null list; the list starts empty, so an empty list
     * still goes to the repository.
     */
    fun artistDownloadState(): ButtonDownloadState {
        return songs.value?.let {
            songDownloadManagerRepository.artistDownloadState(
                artistName.value ?: "",
                it.map { s -> s.createMediaModel() }
            )
        } ?: ButtonDownloadState.Download
    }

    fun isLikeFeatureAvailable(): Boolean {
        return subscriptionRepository.isFeatureAvailable(PremiumFeature.Like)
    }

    /**
     * Download and favourite items re-emit songs when done, so the row that opened the menu
     * redraws with its new state.
     */
    fun createPopupMenu(menuNavigator: MenuNavigator, song: SongViewModel): PopupMenuViewModel {
        val menuItems = listOf(
            menuFactory.createPlaySongMenu(menuNavigator, song),
            menuFactory.createDownloadMenu(menuNavigator, song) { trigger(songs) },
            menuFactory.createFavouriteMenu(menuNavigator, song) { trigger(songs) },
            menuFactory.createAddToPlaylist(menuNavigator, song),
            menuFactory.createSongInfoMenu(menuNavigator, song)
        )
        return PopupMenuViewModel(song.songTitle, song.artistName, menuItems)
    }

    fun downloadingState(song: MediaModel): DownloadState {
        return songDownloadManagerRepository.downloadingState(song)
    }

    fun isLoggedIn(): Boolean {
        return userRepository.isLoggedIn()
    }

    /**
     * When the artist toggle runs, the song toggle waits for its Success. toggleDownloadSongs
     * therefore reads the artist flag after the toggle, and songsRemoved is called only when that
     * flag reads false.
     */
    fun toggleDownloaded(songsRemoved: () -> Unit) {
        viewModelScope.launch {
            if (willToggleDownloaded()) {
                downloadMediaRepository.toggleDownloadingArtist(artistName.value ?: "").collect {
                    if (it is State.Success) {
                        toggleDownloadSongs(songsRemoved)
                    }
                }
            } else {
                toggleDownloadSongs(songsRemoved)
            }
        }
    }

    /**
     * The new state is re-read from the repository after Success instead of being negated locally,
     * so the button and analytics match what was stored.
     */
    fun toggleFavourites() {
        viewModelScope.launch {
            favouritesRepository.toggleFavouriteArtist(artistName.value ?: "").collect {
                if (it is State.Success) {
                    val favouriteArtist = isFavouriteArtist()
                    isFavouriteSelected.value = favouriteArtist
                    analyticsRepository.favouriteArtist(
                        artistName.value ?: "",
                        favouriteArtist
                    )
                }
            }
        }
    }

    /**
     * Without the Like feature, the user is sent to the members-only screen and nothing is toggled
     * or logged.
     */
    fun toggleFavouriteSong(context: Context, song: SongViewModel) {
        val featureAvailable = subscriptionRepository.isFeatureAvailable(PremiumFeature.Like)
        if (!featureAvailable) {
            Navigator.instance.navigateToMembersOnly(
                context,
                link = OnboardingCarouselLink.LikeSong
            )
            return
        }
        favouritesRepository.toggleFavouriteSong(song.createMediaModel())
        trigger(songs)
        SKDebug.current.info("toggleFavourite Song")
        // The reported state is read after the toggle, so it records whether the song is now a
        // favourite.
        analyticsRepository.loveSong(
            song.songTitle, song.id.toString(),
            isFavouriteSong(song.createMediaModel())
        )
    }
}
