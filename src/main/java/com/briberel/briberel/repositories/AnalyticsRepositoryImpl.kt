/*
 * Sends every analytics event to a fixed list of two backend reporters, and first writes a debug
 * log line naming the event. Each override follows the same steps. It finds its own method name by
 * reflection, adds its arguments to make a message, passes that to SKDebug, and then calls the
 * same method on each service in array order. The companion holds three shared values: a handle to
 * the most recently built instance, an AnalyticsState whose screenName is written by setScreen and
 * read by several events for their logs, and a nullable info provider. Calls need no fixed order,
 * but events that print the screen name show whatever setScreen last stored, or null if setScreen
 * has never been called.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

/**
 * A composite AnalyticsRepository: it implements the same interface as the services it wraps, so
 * callers can treat it as one reporter. Nothing here stops a second instance from being built, and
 * all instances share the companion values.
 */
class AnalyticsRepositoryImpl: AnalyticsRepository {

    companion object {

        /**
         * Assigned in init, so it holds the last instance constructed. Reading it before any
         * AnalyticsRepositoryImpl exists throws UninitializedPropertyAccessException. A later
         * construction replaces the earlier instance for every caller that goes through current.
         */
        lateinit var current: AnalyticsRepositoryImpl

        /**
         * One value for all instances because it lives in the companion. setScreen writes
         * screenName here. selectSong, selectPlaylist, selectGameSong, loveSong, downloadSong,
         * reportSong and notifications read it only to build their log text, and it never changes
         * what they pass to the services. Assigning a new AnalyticsState throws away the stored
         * screen name.
         */
        var state = AnalyticsState()

        /**
         * Nullable and null until some caller assigns it. As a companion member it is one value
         * for the whole process, not one per instance.
         */
        var analyticsInfoProvider: AnalyticsInfoProvider? = null

    }

    /**
     * Order matters: each event reaches the AppCenter reporter first and the Firebase reporter
     * second. No forwarding call is wrapped in try/catch. If the first service throws, the second
     * does not receive that event and the exception goes back to the caller. Both reporters are
     * created along with this instance.
     */
    private var services: Array<AnalyticsRepository> = arrayOf(AppCenterAnalyticsRepositoryImpl(), FirebaseAnalyticsRepositoryImpl())

    init {
        // Kotlin runs property initializers and init blocks in declaration order. The services
        // array is therefore already filled by the time current is made to point at this instance.
        current = this
    }

    /**
     * All debug output of this class goes through here, so changing where or how analytics lines
     * are logged needs only this method changed. SKDebug.current is read on every call rather than
     * cached, so whatever it holds at that moment receives the message.
     */
    private fun log(message: String) {
        SKDebug.current.analytics(message)
    }

    override fun appOpen() {
        // The object expression declares an anonymous class inside this method, so enclosingMethod
        // resolves to appOpen and the log tag is the method name with no hand-written string. If
        // reflection yields null, the ?.let skips the log line, but the loop below still forwards
        // the event. Every override below repeats this pattern, so renaming a method also changes
        // its log tag.
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.appOpen()
        }
    }

    /**
     * buttonCount goes to the services but not into the log line, which shows only the method
     * name.
     */
    override fun appStartupSuccess(buttonCount: Int) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.appStartupSuccess(buttonCount)
        }
    }

    override fun appStartupSupport() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.appStartupSupport()
        }
    }

    override fun onboardingAgeConfirmationCompleted() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingAgeConfirmationCompleted()
        }
    }

    override fun onboardingUnderAge(age: Int) {
        // Arguments are appended after the reflected name. For example, onboardingUnderAge(12)
        // logs "onboardingUnderAge: age: 12" and then passes 12 on unchanged to both services.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": age: $age") }
        for (service in services) {
            service.onboardingUnderAge(age)
        }
    }

    override fun onboardingArtistsSelected() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingArtistsSelected()
        }
    }

    override fun onboardingArtistsSkipped() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingArtistsSkipped()
        }
    }

    override fun onboardingGenresSelected() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingGenresSelected()
        }
    }

    override fun onboardingGenresSkipped() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingGenresSkipped()
        }
    }

    override fun onboardingPlaylistsSelected() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingPlaylistsSelected()
        }
    }

    override fun onboardingPlaylistsSkipped() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingPlaylistsSkipped()
        }
    }

    override fun onboardingSignIn(provider: SignInProvider) {
        // provider goes into the log through its toString, while the SignInProvider value itself,
        // not that text, is what the services receive.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " provider: $provider") }
        for (service in services) {
            service.onboardingSignIn(provider)
        }
    }

    override fun onboardingSignInSkip() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingSignInSkip()
        }
    }

    override fun onboardingSignInSkipConfirmed() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.onboardingSignInSkipConfirmed()
        }
    }

    override fun onboardingSignedInSuccess(provider: SignInProvider) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " provider: $provider") }
        for (service in services) {
            service.onboardingSignedInSuccess(provider)
        }
    }

    override fun onboardingSignedInFailed(provider: SignInProvider, error: String) {
        // The error label has its space before the colon. With an error text of "timeout", the
        // line ends "error :timeout", so log searches must match that spacing.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " provider: $provider error :$error") }
        for (service in services) {
            service.onboardingSignedInFailed(provider, error)
        }
    }

    override fun landingPageHomeClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.landingPageHomeClicked()
        }
    }

    override fun landingPageKaraokeClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.landingPageKaraokeClicked()
        }
    }

    override fun landingPageGameClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.landingPageGameClicked()
        }
    }

    override fun landingPageBlindKaraokeClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.landingPageBlindKaraokeClicked()
        }
    }

    // Ads
    override fun adLoadingFailed(error: String) {
        // The error text is joined with ": ", so adLoadingFailed("no fill") logs "adLoadingFailed:
        // no fill". An empty error leaves nothing after the colon.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": " + error) }
        for (service in services) {
            service.adLoadingFailed(error)
        }
    }

    override fun adFailedToStart(error: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": " + error) }
        for (service in services) {
            service.adFailedToStart(error)
        }
    }

    override fun adRequested() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.adRequested()
        }
    }

    override fun adLoadingSuccess(placement: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": " + placement) }
        for (service in services) {
            service.adLoadingSuccess(placement)
        }
    }

    override fun adPlaying() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.adPlaying()
        }
    }

    /**
     * The Long is turned into text by string concatenation, so adDiscarded(7) logs "adDiscarded:
     * 7".
     */
    override fun adDiscarded(secondsPlayed: Long) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": " + secondsPlayed) }
        for (service in services) {
            service.adDiscarded(secondsPlayed)
        }
    }

    override fun branchLink(campaign: String, channel: String, feature: String) {
        // The three values are joined with single spaces and no labels. Their order in the log is
        // fixed as campaign, channel, feature, and an empty value shows only as a doubled space.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + campaign + " " + channel + " " + feature) }
        for (service in services) {
            service.branchLink(campaign, channel, feature)
        }
    }

    override fun setScreen(screenName: String?, excludeFirebase: Boolean, classname: String) {
        // The name is stored before logging and forwarding. Any event a service fires in response,
        // and every later event, therefore sees the new screen. Passing null clears it, and later
        // logs that print the screen then show "null".
        state.screenName = screenName
        // excludeFirebase is only logged and passed through. This class does not skip any service
        // itself, so each service decides what to do with the flag.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": " + screenName +   ", excludeFirebase: " + excludeFirebase + ", " + "classname: $classname") }
        for (service in services) {
            service.setScreen(screenName, excludeFirebase, classname)
        }
    }

    // Media Player
    override fun selectSongBookList(listName: String) {
        // The list name is joined with ": ", e.g. "selectSongBookList: Favourites".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": " + listName) }
        for (service in services) {
            service.selectSongBookList(listName)
        }
    }

    override fun showMediaPlayerPlaylist() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.showMediaPlayerPlaylist()
        }
    }

    override fun hideMediaPlayerPlaylist() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.hideMediaPlayerPlaylist()
        }
    }

    override fun mediaPlayerLoopButtonClicked(enabled: Boolean) {
        // The Boolean prints as true or false, e.g. "mediaPlayerLoopButtonClicked enabled: true".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " enabled: " + enabled) }
        for (service in services) {
            service.mediaPlayerLoopButtonClicked(enabled)
        }
    }

    override fun switchToElfPlayerClicked(id: String, songName: String) {
        // The song name is bracketed so that leading or trailing spaces stay visible, e.g.
        // "switchToElfPlayerClicked: [Intro] : 42". switchToClassicPlayerClicked below uses the
        // same layout.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : " + id) }
        for (service in services) {
            service.switchToElfPlayerClicked(id, songName)
        }
    }

    override fun switchToClassicPlayerClicked(id: String, songName: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : " + id) }
        for (service in services) {
            service.switchToClassicPlayerClicked(id, songName)
        }
    }

    override fun songRequest(from: String) {
        // Only a space separates the name from the source text, with no colon, unlike most other
        // events.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + from) }
        for (service in services) {
            service.songRequest(from)
        }
    }

    override fun songRequestExistingSongPlayed(songId: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + songId) }
        for (service in services) {
            service.songRequestExistingSongPlayed(songId)
        }
    }

    override fun songRequestExistingSongError(songId: String, error: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + songId + " " + error) }
        for (service in services) {
            service.songRequestExistingSongError(songId, error)
        }
    }

    override fun songPlayed(info: SongPlayedInfo) {
        // info is forwarded as one object. Its fields are read out only inside this block, so they
        // are not touched at all when the method name cannot be resolved.
        object {}.javaClass.enclosingMethod?.name?.let {
            val songId = info.songId
            val songName = info.songName
            val artist = info.artist
            val secondsPlayed = info.secondsPlayed
            val percentagePlayed = info.percentagePlayed
            val offline = info.offline
            // Every field after songId is put in square brackets, so an empty value stays visible,
            // e.g. an empty artist shows as "artist: []".
            log(it + ": songId : " + songId + ", songName: [" + songName + "], artist: [" + artist + "], secondsPlayed: [" + secondsPlayed + "], percentagePlayed: [" + percentagePlayed + "], offline: [" + offline + "]")
        }
        for (service in services) {
            service.songPlayed(info)
        }
    }

    override fun songError(songName: String, id: String, mediaUrl: String, songType: String, error: String
    ) {
        // mediaUrl is written to the debug log exactly as given, along with the song name, id,
        // type and error, each bracketed except the id.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : " + id + ", mediaUrl: [" + mediaUrl + "], songType: [" + songType + "], error: [" + error + "]") }
        for (service in services) {
            service.songError(songName, id, mediaUrl, songType, error)
        }
    }

    override fun songElfLoadError(songName: String, id: String, error: String) {
        // Same bracket layout as songError, without the media URL and song type.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : " + id + ", error: [" + error + "]") }
        for (service in services) {
            service.songElfLoadError(songName, id, error)
        }
    }

    override fun search(searchTerm: String) {
        // The term is bracketed so that an empty search shows as "search: []".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + searchTerm + "]") }
        for (service in services) {
            service.search(searchTerm)
        }
    }

    override fun artistSearch(artistSearch: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + artistSearch + "]") }
        for (service in services) {
            service.search(artistSearch)
        }
    }

    override fun premiumPrompt() {
        // premiumPrompt, premiumPromptDismiss and premiumPromptUpgrade each log their name
        // followed by a colon and nothing else.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":" ) }
        for (service in services) {
            service.premiumPrompt()
        }
    }



    override fun premiumPromptDismiss() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.premiumPromptDismiss()
        }
    }
    override fun premiumPromptUpgrade() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.premiumPromptUpgrade()
        }
    }

    override fun selectSong(songName: String, id: String, from: String?) {
        // The from parameter goes to the services, but the log prints state.screenName instead.
        // The "from" in the log line is therefore the screen last passed to setScreen, which can
        // differ from the value the services get.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : " + id + ", from: [" + state.screenName + "]") }
        for (service in services) {
            service.selectSong(songName, id, from)
        }
    }

    override fun selectArtist(artistName: String, id: String, from: String) {
        // Only artistName is logged. id and from are forwarded but not printed.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + artistName + "]") }
        for (service in services) {
            service.selectArtist(artistName, id, from)
        }
    }

    override fun selectPlaylist(playlistName: String, id: String, from: String?) {
        // The log shows the playlist name and the stored screen. id and from reach only the
        // services.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "] [" + state.screenName + "]") }
        for (service in services) {
            service.selectPlaylist(playlistName, id, from)
        }
    }

    override fun selectGameSong(songName: String, id: String, from: String?) {
        // Same log layout as selectSong, including the stored screen name shown as from.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : " + id + ", from: [" + state.screenName + "]") }
        for (service in services) {
            service.selectGameSong(songName, id, from)
        }
    }

    override fun loveSong(songName: String, id: String, loved: Boolean) {
        // Four bracketed values in order: name, id, flag and stored screen, e.g. "loveSong:
        // [Intro] : [42] : [true] : [Home]".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : [" + id + "] : [" + loved + "] : [" + state.screenName + "]") }
        for (service in services) {
            service.loveSong(songName, id, loved)
        }
    }

    override fun downloadSong(songName: String, id: String, download: Boolean) {
        // Same layout as loveSong, with the download flag in place of the loved flag.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : [" + id + "] : [" + download + "] : [" + state.screenName + "]") }
        for (service in services) {
            service.downloadSong(songName, id, download)
        }
    }

    override fun favouriteArtist(artistName: String, favourite: Boolean) {
        // The name and flag are bracketed, e.g. "favouriteArtist: [Band] : [false]".
        // favouritePlaylist and downloadArtist below follow this form.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + artistName + "] : [" + favourite + "]") }
        for (service in services) {
            service.favouriteArtist(artistName, favourite)
        }
    }

    override fun favouritePlaylist(playlistName: String, favourite: Boolean) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "] : [" + favourite + "]") }
        for (service in services) {
            service.favouritePlaylist(playlistName, favourite)
        }
    }

    override fun downloadArtist(artistName: String, download: Boolean) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + artistName + "] : [" + download + "]") }
        for (service in services) {
            service.downloadArtist(artistName, download)
        }
    }

    override fun downloadFavouriteSongs(download: Boolean) {
        // No name or id is involved, so the flag alone is logged, e.g. "downloadFavouriteSongs:
        // [true]".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + download + "]") }
        for (service in services) {
            service.downloadFavouriteSongs(download)
        }
    }

    override fun downloadPlaylist(playlistName: String, download: Boolean) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "] : [" + download + "]") }
        for (service in services) {
            service.downloadPlaylist(playlistName, download)
        }
    }

    override fun openArtistDetail(artistName: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + artistName + "]") }
        for (service in services) {
            service.openArtistDetail(artistName)
        }
    }

    override fun openPlaylistDetail(playlistName: String, id: String) {
        // The playlist id is forwarded but not logged.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "]") }
        for (service in services) {
            service.openPlaylistDetail(playlistName, id)
        }
    }

    override fun openWebLink(url: String) {
        // The URL is logged exactly as given, after a single space.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + url) }
        for (service in services) {
            service.openWebLink(url)
        }
    }

    override fun addSongToPlaylist(playlistName: String, id: String, songName: String, songId: String) {
        // Four bracketed values: playlist name, playlist id, song name, song id.
        // removeSongFromPlaylist below uses the same order, so the lines for the two can be
        // matched field by field.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "] : [" + id + "] : [" + songName + "] : [" + songId + "]") }
        for (service in services) {
            service.addSongToPlaylist(playlistName, id, songName, songId)
        }
    }

    override fun removeSongFromPlaylist(playlistName: String, id: String, songName: String, songId: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "] : [" + id + "] : [" + songName + "] : [" + songId + "]") }
        for (service in services) {
            service.removeSongFromPlaylist(playlistName, id, songName, songId)
        }
    }

    override fun reportSong(songName: String, id: String) {
        // The stored screen from setScreen is the last bracketed value. It is logged only and not
        // passed to reportSong on the services.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + songName + "] : [" + id + "] : [" + state.screenName + "]") }
        for (service in services) {
            service.reportSong(songName, id)
        }
    }

    override fun createPlaylist(playlistName: String, id: String) {
        // createPlaylist, editPlaylist and queuePlaylist log only the playlist name, while each
        // forwards both name and id.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "]") }
        for (service in services) {
            service.createPlaylist(playlistName, id)
        }
    }

    override fun editPlaylist(playlistName: String, id: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "]") }
        for (service in services) {
            service.editPlaylist(playlistName, id)
        }
    }

    override fun queuePlaylist(playlistName: String, id: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + playlistName + "]") }
        for (service in services) {
            service.queuePlaylist(playlistName, id)
        }
    }

    override fun darkModeChanged(darkMode: String) {
        // darkMode is free text. No set of allowed values is checked here, and it is forwarded as
        // given.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": $darkMode") }
        for (service in services) {
            service.darkModeChanged(darkMode)
        }
    }

    override fun microphonePromptConfirmed() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.microphonePromptConfirmed()
        }
    }

    override fun headphonesPromptConfirmed() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.headphonesPromptConfirmed()
        }
    }

    override fun subscribePremium() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.subscribePremium()
        }
    }

    override fun subscribePremiumFailed(cancelled: Boolean) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.subscribePremiumFailed(cancelled)
        }
    }

    override fun revenueCatLoginSuccess(userId: String) {
        // The user id is written to the debug log after a single space.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + userId) }
        for (service in services) {
            service.revenueCatLoginSuccess(userId)
        }
    }

    override fun rateGame(rating: Int) {
        // The rating is not range-checked. rateGame, rateBKGame and rateElfSweep accept any Int,
        // including zero or negative values, and forward it unchanged.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + rating + "]") }
        for (service in services) {
            service.rateGame(rating)
        }
    }

    override fun rateBKGame(rating: Int) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + rating + "]") }
        for (service in services) {
            service.rateBKGame(rating)
        }
    }

    override fun rateElfSweep(rating: Int) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": [" + rating + "]") }
        for (service in services) {
            service.rateElfSweep(rating)
        }
    }

    override fun notifications() {
        // This event takes no argument, so the only context in its log is the stored screen name
        // from setScreen.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": from: [" + state.screenName + "]") }
        for (service in services) {
            service.notifications()
        }
    }

    override fun notificationClicked(notificationId: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + notificationId) }
        for (service in services) {
            service.notificationClicked(notificationId)
        }
    }

    override fun processDeepLink(deepLinkType: String, deepLinkData: String) {
        // The type and data are joined with single spaces. Data that itself contains spaces cannot
        // be told apart from the type in the log line.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " " + deepLinkType + " " + deepLinkData) }
        for (service in services) {
            service.processDeepLink(deepLinkType, deepLinkData)
        }
    }

    override fun promptDeepLink(deepLink: DeepLinkModel) {
        // The DeepLinkModel is forwarded to the services but not printed. promptDeepLink,
        // promptDeepLinkConfirm and promptDeepLinkDismiss all log only their names.
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.promptDeepLink(deepLink)
        }
    }

    override fun promptDeepLinkConfirm(deepLink: DeepLinkModel) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.promptDeepLinkConfirm(deepLink)
        }
    }

    override fun promptDeepLinkDismiss(deepLink: DeepLinkModel) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.promptDeepLinkDismiss(deepLink)
        }
    }

    override fun promptMinimumConsentNotReached() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.promptMinimumConsentNotReached()
        }
    }

    override fun promptMinimumConsentNotReachedUpgrade() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.promptMinimumConsentNotReachedUpgrade()
        }
    }

    override fun promptMembersOnly(onboardingCarouselLink: OnboardingCarouselLink) {
        // The carousel link goes only to the services. The log line carries the method name alone.
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.promptMembersOnly(onboardingCarouselLink)
        }
    }

    override fun authStateChangeSignInSuccess(userId: String, provider: String) {
        // userId and provider here are plain strings, unlike the SignInProvider value used by the
        // onboarding sign-in events.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " $userId $provider") }
        for (service in services) {
            service.authStateChangeSignInSuccess(userId, provider)
        }
    }

    override fun signOut() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.signOut()
        }
    }

    override fun deleteAccount() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.deleteAccount()
        }
    }

    override fun customisationSelected(background: String, font: String, textColour: String) {
        // Each choice is labelled, e.g. "customisationSelected: background: dark, font: bold,
        // textColour: white".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": background: $background, font: $font, textColour: $textColour") }
        for (service in services) {
            service.customisationSelected(background, font, textColour)
        }
    }

    override fun customiseSweepReset() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.customiseSweepReset()
        }
    }

    override fun customiseSweepSelected() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.customiseSweepSelected()
        }
    }
    override fun showForceUpdate() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.showForceUpdate()
        }
    }

    override fun restorePremium() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.restorePremium()
        }
    }

    override fun restorePremiumFailed() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.restorePremiumFailed()
        }
    }

    override fun gamePlay(songName: String, id: String) {
        // songName and id are forwarded, but the log line is only "gamePlay:".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.gamePlay(songName, id)
        }
    }

    override fun gamePlayOrientation(orientation: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": orientation: $orientation") }
        for (service in services) {
            service.gamePlayOrientation(orientation)
        }
    }

    override fun elfPlayerOrientation(id: String, songName: String, orientation: String) {
        // Parameters come as id, then songName, while gamePlay and selectSong take songName before
        // id. Callers must follow each signature, because both arguments are Strings and a swap
        // would still compile.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": id : $id, songName: $songName, orientation: $orientation") }
        for (service in services) {
            service.elfPlayerOrientation(id, songName, orientation)
        }
    }

    override fun gamePaused(secondsPlayed: Long) {
        // secondsPlayed is logged under the label "duration", e.g. "gamePaused: duration: 30".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": duration: $secondsPlayed") }
        for (service in services) {
            service.gamePaused(secondsPlayed)
        }
    }

    override fun gameRetry() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.gameRetry()
        }
    }

    override fun gameResultShared(sharedMedium: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": sharedMedium: $sharedMedium") }
        for (service in services) {
            service.gameResultShared(sharedMedium)
        }
    }

    override fun gameSongPlayed(songName: String, id: String, score : Int, secondsPlayed: Int, percentagePlayed: Int, perfectNotesPercentage: Int, difficulty: String) {
        // All seven values go into the log, each labelled, and they are forwarded in the same
        // order as the parameter list.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": songId : $id, songName: [$songName], score: [$score], secondsPlayed: [$secondsPlayed], percentagePlayed: [$percentagePlayed], perfectNotesPercentage: [$perfectNotesPercentage], difficulty: [$difficulty]") }
        for (service in services) {
            service.gameSongPlayed(songName, id, score, secondsPlayed, percentagePlayed, perfectNotesPercentage, difficulty)
        }
    }

    override fun gameSignup() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.gameSignup()
        }
    }

    override fun gameUsernameSelected() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.gameUsernameSelected()
        }
    }

    override fun gameSongPacksClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.gameSongPacksClicked()
        }
    }

    override fun gameSongPackClicked(songPack: String) {
        // The pack name is labelled, e.g. "gameSongPackClicked: songPack: Classics".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": songPack: $songPack") }
        for (service in services) {
            service.gameSongPackClicked(songPack)
        }
    }

    override fun blindKaraokeStartClicked(ids: List<String>) {
        // The list is printed through its toString, so ids a and b log as
        // "blindKaraokeStartClicked: id: [a, b]". An empty list logs "[]" and is still forwarded.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": id: $ids") }
        for (service in services) {
            service.blindKaraokeStartClicked(ids)
        }
    }

    override fun blindKaraokeUpgradeClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.blindKaraokeUpgradeClicked()
        }
    }

    override fun blindKaraokeSelectSongPack(songPackName: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": songPackName: $songPackName") }
        for (service in services) {
            service.blindKaraokeSelectSongPack(songPackName)
        }
    }

    override fun blindKaraokeHowToPlayClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.blindKaraokeHowToPlayClicked()
        }
    }
    override fun blindKaraokePickNewSongsClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.blindKaraokePickNewSongsClicked()
        }
    }

    override fun blindKaraokeSongPlayed(id: String, songName: String, secondsPlayed: Int, percentPlayed: Int) {
        // The values are separated by spaces with no colons, e.g. "id: 42 songName Intro
        // secondsPlayed 30 percentPlayed 50".
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": id: $id songName $songName secondsPlayed $secondsPlayed percentPlayed $percentPlayed") }
        for (service in services) {
            service.blindKaraokeSongPlayed(id, songName, secondsPlayed, percentPlayed)
        }
    }

    override fun blindKaraokeSongCorrect(id: String, songName: String) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": id: $id songName $songName") }
        for (service in services) {
            service.blindKaraokeSongCorrect(id, songName)
        }
    }
    override fun blindKaraokePlayerStartClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.blindKaraokePlayerStartClicked()
        }
    }

    override fun blindKaraokePause() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.blindKaraokePause()
        }
    }

    override fun blindKaraokeExit() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.blindKaraokeExit()
        }
    }

    override fun blindKaraokeSongComplete(score: Int) {
        // The score is logged as given, with no range check.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": score: $score") }
        for (service in services) {
            service.blindKaraokeSongComplete(score)
        }
    }

    override fun blindKaraokeAddSong(id: String, songName: String) {
        // Same layout as blindKaraokeSongCorrect: id, then song name.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ": id: $id songName $songName") }
        for (service in services) {
            service.blindKaraokeAddSong(id, songName)
        }
    }

    override fun mostViewedClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.mostViewedClicked()
        }
    }

    override fun latestHitsClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.latestHitsClicked()
        }
    }

    override fun recentUploadsClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.recentUploadsClicked()
        }
    }

    override fun recentlyPlayedClicked() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + ":") }
        for (service in services) {
            service.recentlyPlayedClicked()
        }
    }

    override fun noAdsPanelClicked(panelName: String?) {
        // panelName is nullable, so a null value prints as "null" in the log and is forwarded as
        // null. showNoAdsPanel below behaves the same way.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " $panelName") }
        for (service in services) {
            service.noAdsPanelClicked(panelName)
        }
    }

    override fun showNoAdsPanel(panelName: String?) {
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " $panelName") }
        for (service in services) {
            service.showNoAdsPanel(panelName)
        }
    }

    override fun consentRequested(age: Int) {
        // The age is logged and forwarded with no range check, as in onboardingUnderAge.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " age : $age") }
        for (service in services) {
            service.consentRequested(age)
        }
    }

    override fun consentRequestedShown() {
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.consentRequestedShown()
        }
    }

    override fun consentConfirmed(canShowAds: Boolean) {
        // The flag prints as true or false after the label canShowAds.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " canShowAds: $canShowAds") }
        for (service in services) {
            service.consentConfirmed(canShowAds)
        }
    }

    override fun consentFormUnavailableWithRequiredStatus(required: Boolean) {
        // The log label reads requiresConsent, while the parameter is named required, so searches
        // in the log must use the label.
        object {}.javaClass.enclosingMethod?.name?.let { log(it + " requiresConsent: $required") }
        for (service in services) {
            service.consentFormUnavailableWithRequiredStatus(required)
        }
    }

    override fun consentResetEvent() {
        // Like the other events without arguments, this logs only its name before forwarding to
        // each service in order.
        object {}.javaClass.enclosingMethod?.name?.let { log(it) }
        for (service in services) {
            service.consentResetEvent()
        }
    }
}
