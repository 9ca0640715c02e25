/*
 * Runs a song player screen. It keeps the list being played, the current song and a set of
 * LiveData values that the UI observes. playSong resets the screen state and asks the song
 * resource repository for an MP3 (ELF player) or MP4 (classic player) asset, passing itself as the
 * callback. songAssetsAvailable or error comes back from that request; on success it may load
 * lyric JSON and then gives the path to the listener to start playback. The player reports its
 * position through setSongProgress, which drives the progress model and the played analytic. Next,
 * previous and auto-play choose the following song from the repeat mode and player type.
 * initialise must run first, because playSong does nothing while playableContent is null.
 */
package com.briberel.briberel.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour
import com.briberel.lyrictrackerdroid.model.FontChoice
import com.briberel.lyrictrackerdroid.model.ReadTextColour

import com.briberel.briberel.commands.AddToFavouritesCommand
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.MediaContentRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.RecentlyPlayedRepository
import com.briberel.briberel.repositories.SongPlayedInfo
import com.briberel.briberel.repositories.SongResourceRepository
import com.briberel.briberel.repositories.SongResourceResponse
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.SongFileType
import com.briberel.briberel.supporting.InstalledSweepFonts
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import com.briberel.lyrictrackerdroid.viewmodel.LyricViewModel

import java.util.concurrent.TimeUnit

/**
 * Implements SongResourceResponse so that getSongAsset can pass this instance to the repository
 * and receive songAssetsAvailable or error once the asset lookup finishes.
 */
class MediaPlayerViewModel(
        private val menuFactory: MenuFactory,
        private val addToFavouritesCommand: AddToFavouritesCommand,
        private val subscriptionRepository: SubscriptionRepository,
        private val mediaContentRepository: MediaContentRepository,
        private val profileRepository: ProfileRepository,
        private val analyticsRepository: AnalyticsRepository,
        private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
        private val recentlyPlayedRepository: RecentlyPlayedRepository,
        private val songsRepository: SongsRepository,
        private val songResourceRepository: SongResourceRepository,
        private val networkConnectionManager: NetworkConnectionManager,
        private val preferencesRepository: PreferencesRepository,
        private val app: Application) : LyricViewModel(app), SongResourceResponse, LifecycleObserver
{
    // toggleRepeatSong cycles NONE to REPEAT to ONCE and back to NONE; nextSongToAutoPlay gives
    // each mode its meaning.
    enum class RepeatMode { NONE, ONCE, REPEAT }
    // Chooses the asset format requested in playSong, whether canPlaySong requires ELF support,
    // and the SongFileType reported in the played analytic.
    enum class MediaPlayerType { CLASSIC_PLAYER, ELF_PLAYER }
    enum class PlayerOrientation { PORTRAIT, LANDSCAPE }

    // Receives playSong(url) from setCurrentSong; while it is null, currentUrl still changes but
    // nothing starts playing.
    var listener: MediaPlayerViewModelListener? = null

    // Set by initialise; playSong, next/previous lookup and the subtitle all depend on it being
    // non-null.
    var playableContent: PlayableContentModel? = null
    // Counts replays while in ONCE mode; the NONE and REPEAT branches reset it to 0.
    private var repeatCount = 0
    // Milliseconds, taken from the player in setSongProgress; it stays 0 until the first report
    // and is zeroed while errorLoading is true.
    private var songDuration: Int = 0
    // Last playback position in milliseconds; it is only updated while not paused and is cleared
    // to 0 once a played analytic has been sent.
    private var songProgress: Int = 0

    // Set to true when new assets arrive or the customisation changes; this class never sets it
    // back to false.
    var reset: Boolean = false
    // Flipped by playPauseSong, forced to true by stopSong and set to false when a new URL is
    // handed to the listener.
    var paused: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().also { it.value = false }
    var stopped = false
        private set
    var premiumPrompt: Boolean = false
        private set

    var mediaPlayerType: MediaPlayerType = MediaPlayerType.CLASSIC_PLAYER

    private val _currentUrl = MutableLiveData<String?>().also { it.value = null }
    var currentUrl = _currentUrl

    private val _currentPosition = MutableLiveData(0L)
    val currentPosition = _currentPosition

    private val _currentSong = MutableLiveData<SongViewModel?>().also {it.value = null}
    var currentSong = _currentSong
    private val _contextSubTitle = MutableLiveData<String?>().also {it.value = null}
    var contextSubTitle = _contextSubTitle
    private val _songUpNext = MutableLiveData<SongViewModel?>().also {it.value = null}
    var songUpNext = _songUpNext
    private val _positionInSong = MutableLiveData<Long?>().also {it.value = null}
    var positionInSong = _positionInSong
    private val _selectedFont = MutableLiveData<FontChoice?>().also {it.value = null}
    var selectedFont = _selectedFont
    private val _selectedSweepColour = MutableLiveData<ReadTextColour?>().also {it.value = null}
    var selectedSweepColour = _selectedSweepColour
    private val _mediaProgressModel = MutableLiveData<MediaProgressModel?>().also {it.value = null}
    var mediaProgressModel = _mediaProgressModel
    private val _favouriteSong = MutableLiveData<Boolean?>().also {it.value = null}
    var favouriteSong = _favouriteSong
    private val _loadingSong = MutableLiveData<Boolean?>().also {it.value = false}
    var loadingSong = _loadingSong
    private val _castDeviceName = MutableLiveData<String>().also {it.value = ""}
    var castDeviceName = _castDeviceName
    private val _showingAd = MutableLiveData<Boolean?>().also {it.value = false}
    var showingAd = _showingAd
    private val _showingCustomise = MutableLiveData<Boolean?>().also {it.value = null}
    var showingCustomise = _showingCustomise
    private val _repeatState = MutableLiveData<RepeatMode?>().also {it.value = RepeatMode.NONE}
    val repeatState: MutableLiveData<RepeatMode?>
        get() {
            return _repeatState
        }
    private val _errorLoading = MutableLiveData<Boolean?>().also {it.value = false}
    // False while a song loads; preRollFinished, updateRemoteConnectivity and showError turn it
    // back on.
    private val _controlsEnabled = MutableLiveData<Boolean?>().also {it.value = false}
    private val _castDeviceConnected = MutableLiveData<Boolean?>().also {it.value = false}
    var castDeviceConnected = _castDeviceConnected
    var errorLoading = _errorLoading
    var controlsEnabled = _controlsEnabled
    var showElfSweepSurvey = MutableLiveData<Boolean?>(false)


    // A non-null result from loadJson is treated as an error message and thrown, so it follows the
    // same path as an exception: error state, a decoding analytic with the current song id (or 0)
    // and no playback. Without an elfPath the song plays directly.
    override fun songAssetsAvailable(song: SongViewModel, songPath: String, elfPath: String?) {
        try {
            if (elfPath != null) {
                loadJson(elfPath)?.let { throw Exception(it) }
            }
        } catch (ex: Exception) {
            showError()
            extraAnalyticsRepository.decodingElfError(ex, _currentSong.value?.id ?: 0)
            SKDebug.current.info("Error loading ELF ${_currentSong.value?.id} ${ex.message}}")
            return
        }
        reset = true
        playSongFromUrl(songPath)
    }

    // The message is not used; any repository failure just puts the screen into the loading error
    // state.
    override fun error(error:String) {
        showError()
    }

    // Requires at least one installed sweep font (index 0 is read) and a non-empty song list when
    // nothing is preselected. The saved customisation is loaded after playSong, so stored choices
    // replace the defaults set above.
    fun initialise(playableContentModel: PlayableContentModel) {
        playableContent = playableContentModel
        selectedFont.value = InstalledSweepFonts.availableFonts(app.baseContext)[0]
        selectedSweepColour.value = ReadTextColour.DEFAULT
        val selected = playableContentModel.selectedSong
        if (selected != null)
            playSong(selected)
        else
            playSong(playableContentModel.songs.first())

        loadSavedElfCustomisation()
    }

    // Because && short-circuits, the persisted ELF play count only increases when the ELF player
    // is active. The count then increases on every call, even after the survey was selected. The
    // result is true on the 1st, 6th, 11th and later counts of that pattern, and only until the
    // survey is selected.
    fun showSurvey(): Boolean {
        return mediaPlayerType == MediaPlayerType.ELF_PLAYER && updateElfPlaysCount() % 5 == 1
                && !preferencesRepository.preferences().elfSurveySelected
    }

    fun showPrerollAd(): Boolean {
        return subscriptionRepository.showPrerollAd()
    }

    // Falls back to an empty path when the repository has no preroll URI.
    fun preRollPath(): String {
        return this.mediaContentRepository.fullSkitUri ?: ""
    }

    val isPremiumUser: Boolean
        get() {
            return subscriptionRepository.isPremiumUser()
        }

    // A profile without an id means startup has not been completed.
    fun requiresStartup(): Boolean {
        return profileRepository.getProfileModel().id == null
    }

    fun getSongType(songId: Int) : String? {
        val songIdInfo = songsRepository.getSongIdInfo(songId)
        return songIdInfo?.type
    }

    // False when there is no current song or the repository has no info for its id.
    val isBetaPlayerSupported: Boolean
        get() {
            val songId = currentSong.value?.id ?: return false
            val songIdInfo = songsRepository.getSongIdInfo(songId)
            return songIdInfo?.isElfSupported() ?: false
        }

    // Same check for any song id; a null id gives false.
    fun isBetaPlayerSupported(songId: Int?): Boolean {
        val songIdInfo = songId?.let { songsRepository.getSongIdInfo(it) }
        return songIdInfo?.isElfSupported() ?: false
    }

    fun hasNetwork(): Boolean {
        return networkConnectionManager.hasNetwork()
    }

    fun offlineMode(): Boolean {
        return !networkConnectionManager.hasNetwork()
    }

    fun togglePremiumPrompt(premiumPrompt: Boolean) {
        this.premiumPrompt = premiumPrompt
    }

    // The next song wraps from the last entry to the first. In ELF mode a song without ELF support
    // blocks the move instead of being skipped.
    fun playNextSong() {
        val nextSong = nextSongInList()
        if (nextSong != null && canPlaySong(nextSong))
            playSong(nextSong)
    }

    // Previous does not wrap: the first song, or a current song missing from the list, gives no
    // move.
    fun playPreviousSong() {
        val previousSong = prevSongInList()
        if (previousSong != null && canPlaySong(previousSong))
            playSong(previousSong)
    }

    private fun isFavourite(): Boolean {
        return currentSong.value?.let { addToFavouritesCommand.isFavourite(it) } ?: false
    }

    // After the command runs, the local flag is inverted rather than re-read from the command; a
    // null flag stays null.
    suspend fun toggleFavouriteSong(navigator: MenuNavigator) {
        val theCurrentSong = currentSong.value ?: return
        addToFavouritesCommand.toggleFavourite(navigator, theCurrentSong)
        favouriteSong.value?.let { favouriteSong.value = !it }
    }

    // A null paused value is left unchanged; stopped is always cleared so the player can resume.
    fun playPauseSong() {
        paused.value?.let {paused.value = !it}
        stopped = false
    }

    // Records that the survey was chosen, so showSurvey returns false from then on, before logging
    // and opening the survey page.
    fun openSurvey(context: Context, lastScreenBeforeClosingGame: Int) {
        updateElfSweepSurveySelected()
        analyticsRepository.rateBKGame(lastScreenBeforeClosingGame)
        Navigator.instance
                .navigateToWebLink(context, "https://survey.example/to/elf-survey")
    }

    fun skipSurvey(lastScreenBeforeClosingGame: Int) {
        analyticsRepository.rateBKGame(lastScreenBeforeClosingGame)
    }

    fun preRollFinished() {
        controlsEnabled.value = true
    }

    // Clears the error and reloads the current song through the full playSong path, including a
    // fresh asset request.
    fun retry() {
        errorLoading.value = false
        currentSong.value?.let { playSong(it) }
    }

    fun stopSong() {
        paused.value = true
        stopped = true
    }

    // The menu entries appear in the order listed, under the song's title and artist.
    fun createPopupMenu(menuNavigator: MenuNavigator, songViewModel: SongViewModel): PopupMenuViewModel {
        val popupMenu = listOf(
                menuFactory.createAddToPlaylist(menuNavigator, songViewModel),
                menuFactory.createGoToArtistMenu(menuNavigator, songViewModel.artistName),
                menuFactory.createSongInfoMenu(menuNavigator, songViewModel),
                menuFactory.createDownloadMenu(menuNavigator, songViewModel),
                menuFactory.createReportMenu(menuNavigator, songViewModel)
        )
        return PopupMenuViewModel(songViewModel.songTitle, songViewModel.artistName, popupMenu)
    }

    // Controls are enabled regardless of the connection state, so a remote device never leaves
    // them locked.
    fun updateRemoteConnectivity(connected: Boolean, deviceName: String) {
        castDeviceConnected.value = connected
        castDeviceName.value = deviceName
        controlsEnabled.value = true
    }

    // Unlike playNextSong, this respects the repeat mode and may replay the current song.
    fun playAutoNextSong() {
        val nextSong = nextSongToAutoPlay()
        if (nextSong != null && canPlaySong(nextSong))
            playSong(nextSong)
    }

    // The analytic is true for both REPEAT and ONCE. updateNextSong then refreshes the up-next
    // song. Note that this runs nextSongToAutoPlay, which also advances repeatCount in ONCE mode.
    fun toggleRepeatSong() {
        _repeatState.value = when(_repeatState.value) {
            RepeatMode.NONE -> RepeatMode.REPEAT
            RepeatMode.REPEAT -> RepeatMode.ONCE
            else -> RepeatMode.NONE
        }
        val repeat = listOf(RepeatMode.REPEAT, RepeatMode.ONCE).contains(_repeatState.value)
        analyticsRepository.mediaPlayerLoopButtonClicked(repeat)
        updateNextSong()
    }

    fun songPlaying() {
        loadingSong.value = false
    }

    // progress is a percentage. For example, with songDuration 200000 and progress 50 this gives
    // 100000 ms, which shows as "1:40" of "3:20".
    fun progressComplete(progress: Float): MediaProgressModel {
        return MediaProgressModel(convertTime(milliSecondsIntoSong(progress).toInt()), convertTime(songDuration), progress)
    }

    // Converts a seek percentage to milliseconds and publishes it to observers of positionInSong.
    fun positionInSong(progress: Float): Long {
        val position = milliSecondsIntoSong(progress)
        _positionInSong.value = position
        return position
    }

    fun positionInSong(position: Long): Long {
        return position
    }

    // Updates the three LiveData values, raises reset, then persists them; saving also hides the
    // customise panel.
    fun saveElfCustomisation(background: AnimatedBackgroundColour, font: FontChoice, textColour: ReadTextColour) {
        analyticsRepository.customisationSelected(background.value, font.name, textColour.value)

        animatedBackgroundColours.value = background
        selectedFont.value = font
        selectedSweepColour.value = textColour
        reset = true
        saveSavedElfCustomisation()
    }

    // The player type changes even when there is no current song; navigation and the analytic need
    // one.
    fun switchToClassicPlayer(context: Context) {
        mediaPlayerType = MediaPlayerType.CLASSIC_PLAYER
        val theCurrentSong = currentSong.value ?: return
        Navigator.instance.navigateToClassicPlayer(context, theCurrentSong)
        analyticsRepository.switchToClassicPlayerClicked(theCurrentSong.id.toString(), theCurrentSong.songTitle)
    }

    fun switchToElfPlayer(context: Context) {
        mediaPlayerType = MediaPlayerType.ELF_PLAYER
        val theCurrentSong = currentSong.value ?: return
        Navigator.instance.navigateToBetaPlayer(context, theCurrentSong)
        analyticsRepository.switchToElfPlayerClicked(theCurrentSong.id.toString(), theCurrentSong.songTitle)
    }

    // Persists a flag that userHasActionedCustomiseSweep reads back.
    fun userActionedCustomiseSweep() {
        val prefs = preferencesRepository.preferences()
        prefs.userActionedCustomiseSweep = true
        preferencesRepository.savePreferences(prefs)
    }

    fun userHasActionedCustomiseSweep(): Boolean {
        return preferencesRepository.preferences().userActionedCustomiseSweep
    }

    fun trackElfPlayerOrientation(orientation: PlayerOrientation) {
        currentSong.value?.let {
            analyticsRepository.elfPlayerOrientation(it.id.toString(), it.songTitle, orientation.name)
        }
    }

    fun adCancelled() {
        subscriptionRepository.adCancelled()
        showingAd.value = false
    }

    fun adPlaying() {
        subscriptionRepository.adPlaying()
    }

    // indexOfSong returns -1 when the song is missing; both that case and index 0 fall below 1 and
    // yield null.
    private fun prevSongInList(): SongViewModel? {
        val theCurrentSong = currentSong.value ?: return null
        val content = playableContent ?: return null
        val songIndex = indexOfSong(theCurrentSong, content)
        return if (songIndex < 1) {
            null
        } else content.songs[songIndex - 1]
    }

    // Trace for ONCE starting from repeatCount 0: calls 1 to 3 return the current song and raise
    // the count to 3. Call 4 sees 3 > 2, switches the mode to NONE and returns the next song.
    // Calls from updateNextSong also count toward this limit.
    private fun nextSongToAutoPlay(): SongViewModel? {
        return when(repeatState.value) {
            RepeatMode.NONE -> {
                repeatCount = 0
                nextSongInList()
            }
            RepeatMode.REPEAT -> {
                repeatCount = 0
                currentSong.value
            }
            RepeatMode.ONCE -> {
                // replays the current song a few times, then falls back to no repeat
                if (repeatCount > 2) {
                    _repeatState.value = RepeatMode.NONE
                    nextSongInList()
                } else {
                    repeatCount++
                    currentSong.value
                }
            }
            else -> nextSongInList()
        }
    }

    // The last index wraps to the first song. A current song missing from the list gives index -1,
    // which selects the first song. A one-song list returns that same song.
    private fun nextSongInList(): SongViewModel? {
        val theCurrentSong = currentSong.value ?: return null
        return playableContent?.let {
            val songIndex = indexOfSong(theCurrentSong, it)
            if (songIndex == it.songs.size - 1) it.songs.first() else it.songs[songIndex + 1]
        }
    }

    // Songs are matched by id, so when an id appears twice the first occurrence wins.
    private fun indexOfSong(currentSong: SongViewModel, songList: PlayableContentModel): Int {
        return songList.songs.indexOfFirst { it.id == currentSong.id }
    }

    // Percentage equals 100 divided by the duration, times the progress; for example, 30000 of
    // 120000 ms gives 25.0. A zero duration produces a non-finite float.
    private fun calculateProgress() {
        mediaProgressModel.value = MediaProgressModel(
            convertTime(songProgress),
            convertTime(songDuration),
            100.0f / songDuration * songProgress.toFloat()
        )
    }

    // A null URL leaves the current URL and the paused state unchanged.
    private fun playSongFromUrl(url: String?) {
        if (url != null) {
            setCurrentSong(url)
            paused.value = false
        }
    }

    // currentUrl is published before the listener starts playback, so observers already see the
    // new URL when playback begins.
    private fun setCurrentSong(url: String) {
        currentUrl.value = url
        listener?.playSong(url)
    }

    // Minutes are not wrapped into hours: 125000 ms gives "2:05" and 3725000 ms gives "62:05".
    private fun convertTime(millis: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) - minutes * 60
        return "%d:%02d".format(minutes, seconds)
    }

    // Scales the duration by a 0 to 100 percentage; for example, 240000 ms at 25 gives 60000.
    private fun milliSecondsIntoSong(progress: Float): Long {
        return (songDuration.toFloat() / 100.0 * progress).toLong()
    }

    private fun songType(): SongFileType {
        return if (mediaPlayerType == MediaPlayerType.CLASSIC_PLAYER) SongFileType.Normal else SongFileType.Elf
    }

    private fun updateIsFavouriteSong() {
        favouriteSong.value = isFavourite()
    }

    private fun updateElfSweepSurveySelected() {
        val prefs = preferencesRepository.preferences()
        prefs.elfSurveySelected = true
        preferencesRepository.savePreferences(prefs)
    }

    // A missing stored count counts as 0, so the first call saves and returns 1.
    private fun updateElfPlaysCount(): Int {
        val prefs = preferencesRepository.preferences()
        val elfPlays = 1 + (prefs.elfsPlayed?.toInt() ?: 0)
        prefs.elfsPlayed = elfPlays
        preferencesRepository.savePreferences(prefs)
        return elfPlays
    }

    // Stores the song chosen by the auto-play rules for the up-next display.
    private fun updateNextSong() {
        songUpNext.value = nextSongToAutoPlay()
    }

    // The song is added to recently played even when there is no playableContent. Inside the
    // block, the played analytic is sent before currentSong changes, so it reports the outgoing
    // song and its progress. Example subtitle: the third of 10 songs with subtitle "Rock" gives
    // "3/10  Rock" with two spaces; a song missing from the list shows as "0/10".
    fun playSong(songViewModel: SongViewModel) {
        recentlyPlayedRepository.addRemoveRecentlyPlayed(songViewModel.createMediaModel())
        playableContent?.let {
            var songPlace = "${indexOfSong(songViewModel, it) + 1}/${it.songs.size} "
            songPlace = if (it.subTitle != null) {
                "$songPlace ${it.subTitle}"
            } else {
                songPlace
            }

            contextSubTitle.value = songPlace

            sendSongPlayedAnalytic()
            currentSong.value = songViewModel
            updateIsFavouriteSong()
            updateNextSong()
            mediaProgressModel.value = MediaProgressModel("0:00", "0:00", 0.0f)
            loadingSong.value = true
            controlsEnabled.value = false
            errorLoading.value = false
            when(mediaPlayerType) {
                MediaPlayerType.ELF_PLAYER -> getSongAsset(songViewModel, MediaFileType.MP3)
                MediaPlayerType.CLASSIC_PLAYER -> getSongAsset(songViewModel, MediaFileType.MP4)
            }
        }
    }

    // Each saved value is applied only when present. The font is applied only if an installed font
    // has the saved name; otherwise the default from initialise stays.
    private fun loadSavedElfCustomisation() {
        preferencesRepository.preferences().customSweepAnimatedBackgroundColours?.let {
            animatedBackgroundColours.value = it
        }

        preferencesRepository.preferences().customSweepFontName?.let {
            fontName ->
            InstalledSweepFonts.availableFonts(app.baseContext).firstOrNull { font -> font.name == fontName }?.let {
                selectedFont.value = it
            }
        }
        preferencesRepository.preferences().customSweepReadTextColor?.let { selectedSweepColour.value = it }
    }

    // Writes all three current values, including nulls, to the preferences in one save.
    private fun saveSavedElfCustomisation() {
        val prefs = preferencesRepository.preferences()
        prefs.customSweepAnimatedBackgroundColours = animatedBackgroundColours.value
        prefs.customSweepFontName = selectedFont.value?.name
        prefs.customSweepReadTextColor = selectedSweepColour.value
        preferencesRepository.savePreferences(prefs)

        showingCustomise.value = false
    }

    // Classic mode accepts every song; ELF mode requires the repository to mark the song as ELF
    // supported.
    private fun canPlaySong(songViewModel: SongViewModel): Boolean {
        return when (mediaPlayerType) {
            MediaPlayerType.CLASSIC_PLAYER -> true
            MediaPlayerType.ELF_PLAYER -> isBetaPlayerSupported(songViewModel.id)
        }
    }

    private fun getSongAsset(songViewModel: SongViewModel, mediaFileType: MediaFileType) {
        songResourceRepository.getSongAssets(songViewModel, mediaFileType, this)
    }

    // Controls are re-enabled so the user can retry or navigate while the error is shown.
    private fun showError() {
        errorLoading.value = true
        loadingSong.value = false
        controlsEnabled.value = true
    }

    // The first analytic receives error.cause converted to a string, which is "null" when the
    // exception has no cause.
    fun songLoadingError(songTitle: String, songId: Int, songUrl: String, songType: String, error: Exception) {
        analyticsRepository.songError(songTitle, songId.toString(), songUrl, songType, error.cause.toString())
        extraAnalyticsRepository.songError(songTitle, songId, songUrl, error)
    }

    // With no current song the id is sent as the text "null".
    fun showNoAdsPanel() {
        analyticsRepository.showNoAdsPanel(currentSong.value?.id.toString())
    }

    fun noAdsPanelClicked() {
        analyticsRepository.noAdsPanelClicked(currentSong.value?.id.toString())
    }

    // True once more than one second of unpaused progress has been recorded since the last played
    // analytic.
    fun songInProgress(): Boolean {
        return songProgress > 1000
    }

    // currentPosition is always published. If errorLoading is null, no other value is updated. The
    // duration is truncated to Int milliseconds.
    fun setSongProgress(position: Long, duration: Long) {
        currentPosition.value = position
        errorLoading.value?.let { error ->
            if (error) {
                songDuration = 0
                songProgress = 0
            } else {
                songDuration = duration.toInt()
                // progress only advances while playing
                if (paused.value == false) {
                    songProgress = position.toInt()
                }
                calculateProgress()
            }
        }
    }

    // Sent only when there is a song, a progress model and some recorded progress. Seconds come
    // from integer division (59999 ms gives 59) and the percentage is truncated. Clearing
    // songProgress afterwards stops the same listening from being reported twice.
    fun sendSongPlayedAnalytic() {
        val song = currentSong.value
        val currentMediaProgress = mediaProgressModel.value
        if (song != null && currentMediaProgress != null && songProgress > 0) {
            val songPlayedInfo = SongPlayedInfo(
                song.id.toString(),
                song.songTitle,
                song.artistName,
                songProgress / 1000,
                currentMediaProgress.percentageComplete.toInt(),
                !networkConnectionManager.hasNetwork(),
                songType()
            )
            analyticsRepository.songPlayed(songPlayedInfo)
            SKDebug.current.info("sendSongPlayedAnalytic ${songPlayedInfo.songId} ${songPlayedInfo.percentagePlayed} ${songPlayedInfo.songType}")
            songProgress = 0
        }
    }
}
