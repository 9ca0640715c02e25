/*
 * Turns each analytics call in the app into one Firebase Analytics event, with a fixed event name
 * and a Bundle of parameters. Most methods pass their own keys through createParameters. That step
 * adds the default keys built from AnalyticsRepositoryImpl.analyticsInfoProvider, so sandbox and
 * subscription details travel with the event. Some events also add a screen_name, taken either
 * from the caller or from the shared AnalyticsRepositoryImpl.state. Apart from the analytics
 * handle the class keeps no state of its own: each call builds fresh bundles and reads the shared
 * values at the moment it logs.
 */
package com.briberel.briberel.repositories

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

/**
 * Implements AnalyticsRepository on top of Firebase, and every method ends in a single logEvent
 * call. Adding an event therefore means adding a method here that fixes its event name and its
 * parameter keys.
 */
class FirebaseAnalyticsRepositoryImpl : AnalyticsRepository {
    /**
     * Obtained once when the instance is built, so the default Firebase app must already be
     * initialized at that point; every event below goes through this one handle.
     */
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Used by events that carry no parameters of their own, so the logged bundle holds only the
     * three default keys.
     */
    private fun createParameters() : Bundle {
        return defaultParams()
    }

    /**
     * Copies the caller's bundle into a new one, so the argument is left unchanged. Defaults are
     * added after the copy, so an event key named sandbox, subscription or subscriptionSku would
     * be overwritten by the default value.
     */
    private fun createParameters(bundle: Bundle) : Bundle {
        // A new Bundle is needed because putAll on the caller's bundle would change an object the
        // caller still holds.
        val newBundle = Bundle()
        newBundle.putAll(bundle)

        newBundle.putAll(defaultParams())
        return newBundle
    }

    /**
     * Shared by the three prompt deep-link events so that they all report the same two keys;
     * processDeepLink writes the same keys from plain strings instead.
     */
    private fun deepLinkToBundle(deepLink: DeepLinkModel) =
        bundleOf("deepLinkType" to deepLink.type, "deepLinkData" to deepLink.data)

    /**
     * Runs on every event, so a change in sandbox or subscription status shows up on the next
     * logged event without any refresh step.
     */
    private fun defaultParams() : Bundle {
        // If no provider is set, or it returns null, the safe calls give null and all three keys
        // are still written, each holding null.
        val analyticsInfo = AnalyticsRepositoryImpl.analyticsInfoProvider?.getAnalyticsInfo()
        return bundleOf(
            "sandbox" to analyticsInfo?.isSandbox,
            "subscription" to analyticsInfo?.subscriptionType,
            "subscriptionSku" to analyticsInfo?.subscriptionSku
        )
    }

    // Falls back to the currently tracked screen name when no override is given
    private fun screenPair(overrideName: String? = null): Pair<String, String> {
        // Example: selectSong("X", "1", null) reports this tracked name, while selectSong("X",
        // "1", "Search") reports "Search" whatever the state holds.
        val screenName = AnalyticsRepositoryImpl.state.screenName
        return Pair("screen_name", overrideName ?: screenName)
    }


    override fun adDiscarded(minutesOld: Long) {
        // minutesOld is stored as a Long parameter, next to the default keys.
        firebaseAnalytics.logEvent("AD_DISCARDED", createParameters(bundleOf("minutesOld" to minutesOld)))
    }

    override fun adFailedToStart(error: String) {
        firebaseAnalytics.logEvent("AD_FAILED_TO_START", createParameters(bundleOf("error" to error)))
    }

    override fun adLoadingFailed(error: String) {
        firebaseAnalytics.logEvent("AD_LOADING_FAILED", createParameters(bundleOf("error" to error)))
    }

    override fun adLoadingSuccess(placement: String) {
        firebaseAnalytics.logEvent("AD_LOADING_SUCCESS", createParameters(bundleOf("placement" to placement)))
    }

    override fun adPlaying() {
        // adPlaying and adRequested send only the default keys, so they can be told apart only by
        // event name.
        firebaseAnalytics.logEvent("AD_PLAYING", createParameters())
    }

    override fun adRequested() {
        firebaseAnalytics.logEvent("AD_REQUESTED", createParameters())
    }

    override fun addSongToPlaylist(playlistName: String, id: String, songName: String, songId: String) {
        // addSongToPlaylist and removeSongFromPlaylist use the same four keys, so additions and
        // removals for one playlist and song can be matched.
        firebaseAnalytics.logEvent("ADD_SONG_TO_PLAYLIST", createParameters(bundleOf("playlistName" to playlistName, "id" to id, "songName" to songName, "songId" to songId)))
    }

    override fun appOpen() {
        // Uses Firebase's predefined event name rather than a custom string, as search,
        // selectArtist, selectPlaylist, selectSong, selectSongBookList and setScreen also do
        // below.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, createParameters())
    }

    override fun appStartupSuccess(startupTime: Int) {
        // Unlike the other events here, this passes its bundle straight to Firebase without
        // createParameters, so the event carries startupTime and none of the default keys.
        firebaseAnalytics.logEvent("STARTUP_SUCCESS", bundleOf("startupTime" to startupTime))
    }

    override fun appStartupSupport() {
        firebaseAnalytics.logEvent("STARTUP_SUPPORT", createParameters())
    }

    override fun artistSearch(artistSearch: String) {
        firebaseAnalytics.logEvent("ARTIST_SEARCH", createParameters(bundleOf("artistSearch" to artistSearch)))
    }

    override fun authStateChangeSignInSuccess(userId: String, provider: String) {
        firebaseAnalytics.logEvent("AUTH_STATE_CHANGE_SIGN_IN_SUCCESS", createParameters(bundleOf("userId" to userId, "provider" to provider)))
    }

    override fun blindKaraokeAddSong(id: String, songName: String) {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_ADD_SONG", createParameters(bundleOf("id" to id, "songName" to songName)))
    }

    override fun blindKaraokeExit() {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_EXIT", createParameters())
    }

    override fun blindKaraokeHowToPlayClicked() {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_HOW_TO_PLAY_CLICKED", createParameters())
    }

    override fun blindKaraokePause() {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_PAUSE", createParameters())
    }

    override fun blindKaraokePickNewSongsClicked() {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_PICK_NEW_SONGS_CLICKED", createParameters())
    }

    override fun blindKaraokePlayerStartClicked() {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_PLAYER_START_CLICKED", createParameters())
    }

    override fun blindKaraokeSelectSongPack(songPackName: String) {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_SELECT_SONG_PACK", createParameters(bundleOf("songPackName" to songPackName)))
    }

    override fun blindKaraokeSongComplete(score: Int) {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_SONG_COMPLETE", createParameters(bundleOf("score" to score)))
    }

    override fun blindKaraokeSongCorrect(id: String, songName: String) {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_SONG_CORRECT", createParameters(bundleOf("id" to id, "songName" to songName)))
    }

    override fun blindKaraokeSongPlayed(id: String, songName: String, secondsPlayed: Int, percentPlayed: Int) {
        // secondsPlayed and percentPlayed stay Int values here, while songPlayed further down
        // sends its play figures as text.
        firebaseAnalytics.logEvent("BLIND_KARAOKE_SONG_PLAYED", createParameters(bundleOf("id" to id, "songName" to songName, "secondsPlayed" to secondsPlayed, "percentPlayed" to percentPlayed)))
    }

    override fun blindKaraokeStartClicked(ids: List<String>) {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_START_CLICKED", createParameters(bundleOf("ids" to ids)))
    }

    override fun blindKaraokeUpgradeClicked() {
        firebaseAnalytics.logEvent("BLIND_KARAOKE_UPGRADE_CLICKED", createParameters())
    }

    override fun branchLink(campaign: String, channel: String, feature: String) {
        // Maps the arguments onto UTM-style keys: campaign becomes utm_campaign, channel becomes
        // utm_source and feature becomes utm_medium.
        firebaseAnalytics.logEvent("branchLink", createParameters(bundleOf(
            "utm_campaign" to campaign,
            "utm_source" to channel,
            "utm_medium" to feature)))
    }

    override fun consentConfirmed(canShowAds: Boolean) {
        firebaseAnalytics.logEvent("CONSENT_CONFIRMED", createParameters(bundleOf("canShowAds" to canShowAds)))
    }

    override fun consentFormUnavailableWithRequiredStatus(requiresConsent: Boolean) {
        firebaseAnalytics.logEvent("CONSENT_FORM_UNAVAILABLE_REQUIRE_CONSENT", createParameters(bundleOf("requiresConsent" to requiresConsent)))
    }

    override fun consentRequested(age: Int) {
        // The age is sent as text, so 16 is logged as "16", whereas onboardingUnderAge sends the
        // age as an Int.
        firebaseAnalytics.logEvent("CONSENT_REQUESTED", createParameters(bundleOf("age" to "$age")))
    }

    override fun consentRequestedShown() {
        firebaseAnalytics.logEvent("CONSENT_REQUEST_SHOWN", createParameters())
    }

    override fun consentResetEvent() {
        firebaseAnalytics.logEvent("CONSENT_RESET", createParameters())
    }

    override fun createPlaylist(playlistName: String, id: String) {
        firebaseAnalytics.logEvent("CREATE_PLAYLIST", createParameters(bundleOf("playlistName" to playlistName, "id" to id)))
    }

    override fun customisationSelected(background: String, font: String, textColour: String) {
        // The three customise methods log under names that start with ELF_PLAYER_CUSTOMISED, not
        // names built from the method names.
        firebaseAnalytics.logEvent("ELF_PLAYER_CUSTOMISED", createParameters(bundleOf("background" to background, "font" to font, "textColour" to textColour)))
    }

    override fun customiseSweepReset() {
        firebaseAnalytics.logEvent("ELF_PLAYER_CUSTOMISED_RESET", createParameters())
    }

    override fun customiseSweepSelected() {
        firebaseAnalytics.logEvent("ELF_PLAYER_CUSTOMISED_CLICKED", createParameters())
    }

    override fun darkModeChanged(darkMode: String) {
        firebaseAnalytics.logEvent("DARK_MODE_CHANGED", createParameters(bundleOf("darkMode" to darkMode)))
    }

    override fun deleteAccount() {
        firebaseAnalytics.logEvent("DELETE_ACCOUNT", createParameters())
    }

    override fun downloadArtist(artistName: String, toggle: Boolean) {
        // toggle is logged as a Boolean, so turning a download on and turning it off share one
        // event name and differ only in this value.
        firebaseAnalytics.logEvent("DOWNLOAD_ARTIST", createParameters(bundleOf("artistName" to artistName, "toggle" to toggle)))
    }

    override fun downloadFavouriteSongs(toggle: Boolean) {
        firebaseAnalytics.logEvent("DOWNLOAD_FAVOURITE_SONGS", createParameters(bundleOf("toggle" to toggle)))
    }

    override fun downloadPlaylist(playlistName: String, toggle: Boolean) {
        firebaseAnalytics.logEvent("DOWNLOAD_PLAYLIST", createParameters(bundleOf("playlistName" to playlistName, "toggle" to toggle)))
    }

    override fun downloadSong(songName: String, id: String, toggle: Boolean) {
        // screenPair() with no argument adds the screen currently held in the shared state as
        // screen_name; loveSong and reportSong do the same.
        firebaseAnalytics.logEvent("DOWNLOAD_SONG", createParameters(bundleOf("songName" to songName, "id" to id, "toggle" to toggle, screenPair())))
    }

    override fun editPlaylist(playlistName: String, id: String) {
        firebaseAnalytics.logEvent("EDIT_PLAYLIST", createParameters(bundleOf("playlistName" to playlistName, "id" to id)))
    }

    override fun elfPlayerOrientation(id: String, songName: String, orientation: String) {
        firebaseAnalytics.logEvent("ELF_PLAYER_ORIENTATION", createParameters(bundleOf("id" to id, "songName" to songName, "orientation" to orientation)))
    }

    override fun favouriteArtist(artistName: String, toggle: Boolean) {
        firebaseAnalytics.logEvent("FAVOURITE_ARTIST", createParameters(bundleOf("artistName" to artistName, "toggle" to toggle)))
    }

    override fun favouritePlaylist(playlistName: String, toggle: Boolean) {
        firebaseAnalytics.logEvent("FAVOURITE_PLAYLIST", createParameters(bundleOf("playlistName" to playlistName, "toggle" to toggle)))
    }

    override fun gamePaused(duration: Long) {
        // duration is logged as a Long exactly as passed in; no unit conversion happens here.
        firebaseAnalytics.logEvent("GAME_PAUSED", createParameters(bundleOf("duration" to duration)))
    }

    override fun gamePlay(songName: String, id: String) {
        firebaseAnalytics.logEvent("GAME_PLAY", createParameters(bundleOf("songName" to songName, "id" to id)))
    }

    override fun gamePlayOrientation(orientation: String) {
        firebaseAnalytics.logEvent("GAME_ORIENTATION_CHANGE", createParameters(bundleOf("orientation" to orientation)))
    }

    override fun gameResultShared(sharedMedium: String) {
        firebaseAnalytics.logEvent("GAME_SHARE", createParameters(bundleOf("sharedMedium" to sharedMedium)))
    }

    override fun gameRetry() {
        firebaseAnalytics.logEvent("GAME_RETRY", createParameters())
    }

    override fun gameSignup() {
        firebaseAnalytics.logEvent("GAME_REGISTER", createParameters())
    }

    override fun gameSongPackClicked(songPack: String) {
        firebaseAnalytics.logEvent("GAME_SONG_PACK_CLICKED", createParameters())
    }

    override fun gameSongPacksClicked() {
        firebaseAnalytics.logEvent("GAME_SONG_PACKS_CLICKED", createParameters())
    }

    override fun gameSongPlayed(
        songName: String,
        id: String,
        score: Int,
        secondsPlayed: Int,
        percentagePlayed: Int,
        perfectNotesPercentage: Int,
        difficulty: String
    ) {
        // All numeric results stay Int values and difficulty stays a String, so each parameter
        // keeps its native type in the bundle.
        firebaseAnalytics.logEvent("GAME_SONG_PLAYED", createParameters(bundleOf(
                "songName" to songName,
                "id" to id,
                "score" to score,
                "secondsPlayed" to secondsPlayed,
                "percentagePlayed" to percentagePlayed,
                "perfectNotesPercentage" to perfectNotesPercentage,
                "difficulty" to difficulty
            )))
    }

    override fun gameUsernameSelected() {
        firebaseAnalytics.logEvent("GAME_USERNAME_SELECTED", createParameters())
    }

    override fun headphonesPromptConfirmed() {
        firebaseAnalytics.logEvent("HEADPHONE_PROMPT_CONFIRMED", createParameters())
    }

    override fun hideMediaPlayerPlaylist() {
        firebaseAnalytics.logEvent("HIDE_MEDIAPLAYER_PLAYLIST", createParameters())
    }

    override fun landingPageBlindKaraokeClicked() {
        firebaseAnalytics.logEvent("LANDING_PAGE_BLIND_KARAOKE_CLICKED", createParameters())
    }

    override fun landingPageGameClicked() {
        firebaseAnalytics.logEvent("LANDING_PAGE_GAME_CLICKED", createParameters())
    }

    override fun landingPageHomeClicked() {
        firebaseAnalytics.logEvent("LANDING_PAGE_HOME_CLICKED", createParameters())
    }

    override fun landingPageKaraokeClicked() {
        firebaseAnalytics.logEvent("LANDING_PAGE_KARAOKE_CLICKED", createParameters())
    }

    override fun latestHitsClicked() {
        firebaseAnalytics.logEvent("LATEST_HITS_CLICKED", createParameters())
    }

    override fun loveSong(songName: String, id: String, toggle: Boolean) {
        // toggle records whether the song was loved or unloved, and screen_name records where the
        // action happened, taken from the tracked screen.
        firebaseAnalytics.logEvent("LOVE_SONG", createParameters(bundleOf("songName" to songName, "id" to id, "toggle" to toggle, screenPair())))
    }

    override fun mediaPlayerLoopButtonClicked(enabled: Boolean) {
        firebaseAnalytics.logEvent("LOOP_MEDIAPLAYER_VIDEO", createParameters(bundleOf("enabled" to enabled)))
    }

    override fun microphonePromptConfirmed() {
        firebaseAnalytics.logEvent("MICROPHONE_PROMPT_CONFIRMED", createParameters())
    }

    override fun mostViewedClicked() {
        firebaseAnalytics.logEvent("MOST_VIEWED_CLICKED", createParameters())
    }

    override fun noAdsPanelClicked(songId: String?) {
        // songId may be null; the key is then still written, holding null. showNoAdsPanel behaves
        // the same way.
        firebaseAnalytics.logEvent("NO_ADS_PANEL_CLICKED", createParameters(bundleOf("songId" to songId)))
    }

    override fun notificationClicked(notificationId: String) {
        firebaseAnalytics.logEvent("NOTIFICATION_OPENED", createParameters(bundleOf("notificationId" to notificationId)))
    }

    override fun notifications() {
        firebaseAnalytics.logEvent("NOTIFICATIONS", createParameters())
    }

    override fun onboardingAgeConfirmationCompleted() {
        firebaseAnalytics.logEvent("ONBOARDING_AGE_CONFIRMATION_COMPLETION", createParameters())    }

    override fun onboardingArtistsSelected() {
        firebaseAnalytics.logEvent("ONBOARDING_ARTISTS_SELECTED", createParameters())
    }

    override fun onboardingArtistsSkipped() {
        firebaseAnalytics.logEvent("ONBOARDING_ARTISTS_SKIPPED", createParameters())
    }

    override fun onboardingGenresSelected() {
        firebaseAnalytics.logEvent("ONBOARDING_GENRES_SELECTED", createParameters())
    }

    override fun onboardingGenresSkipped() {
        firebaseAnalytics.logEvent("ONBOARDING_GENRES_SKIPPED", createParameters())
    }

    override fun onboardingPlaylistsSelected() {
        firebaseAnalytics.logEvent("ONBOARDING_PLAYLISTS_SELECTED", createParameters())
    }

    override fun onboardingPlaylistsSkipped() {
        firebaseAnalytics.logEvent("ONBOARDING_PLAYLISTS_SKIPPED", createParameters())
    }

    override fun onboardingSignIn(provider: SignInProvider) {
        firebaseAnalytics.logEvent("ONBOARDING_SIGN_IN", createParameters())
    }

    override fun onboardingSignInSkip() {
        firebaseAnalytics.logEvent("ONBOARDING_SIGN_IN_SKIP", createParameters())
    }

    override fun onboardingSignInSkipConfirmed() {
        firebaseAnalytics.logEvent("ONBOARDING_SIGN_IN_SKIP_CONFIRMED", createParameters())
    }

    override fun onboardingSignedInFailed(provider: SignInProvider, error: String) {
        // The provider is written through toString(), so the logged text depends on how
        // SignInProvider renders itself; onboardingSignedInSuccess uses the same form.
        firebaseAnalytics.logEvent("ONBOARDING_SIGNED_IN_FAILED", createParameters(bundleOf("provider" to provider.toString(), "error" to error)))
    }

    override fun onboardingSignedInSuccess(provider: SignInProvider) {
        firebaseAnalytics.logEvent("ONBOARDING_SIGNED_IN_SUCCESS", createParameters(bundleOf("provider" to provider.toString())))
    }

    override fun onboardingUnderAge(age: Int) {
        // The age is written as an Int here, while consentRequested writes its age as a String.
        firebaseAnalytics.logEvent("ONBOARDING_UNDER_AGE", createParameters(bundleOf("age" to age)))
    }

    override fun openArtistDetail(artistName: String) {
        // Artist and playlist detail views share the event name view_item_list. They differ only
        // in their keys: artistName for artists, playlistName and id for playlists.
        firebaseAnalytics.logEvent("view_item_list", createParameters(bundleOf("artistName" to artistName)))
    }

    override fun openPlaylistDetail(playlistName: String, id: String) {
        firebaseAnalytics.logEvent("view_item_list", createParameters(bundleOf("playlistName" to playlistName, "id" to id)))
    }

    override fun openWebLink(url: String) {
        firebaseAnalytics.logEvent("OPEN_WEB_LINK", createParameters(bundleOf("url" to url)))
    }

    override fun premiumPrompt() {
        firebaseAnalytics.logEvent("PREMIUM_PROMPT", createParameters())
    }

    override fun premiumPromptDismiss() {
        firebaseAnalytics.logEvent("PREMIUM_PROMPT_DISMISS", createParameters())
    }

    override fun premiumPromptUpgrade() {
        firebaseAnalytics.logEvent("PREMIUM_PROMPT_UPGRADE", createParameters())
    }

    override fun processDeepLink(deepLinkType: String, deepLinkData: String) {
        // Writes the same keys as deepLinkToBundle, but from two plain strings instead of a
        // DeepLinkModel.
        firebaseAnalytics.logEvent("processDeepLink", createParameters(bundleOf("deepLinkType" to deepLinkType, "deepLinkData" to deepLinkData)))
    }

    override fun promptDeepLink(deepLink: DeepLinkModel) {
        // The confirm and dismiss variants below send the same bundle shape, so one prompt can be
        // followed from being shown to its outcome by matching deepLinkType and deepLinkData.
        firebaseAnalytics.logEvent("PROMPT_DEEP_LINK", createParameters(deepLinkToBundle(deepLink)))
    }

    override fun promptDeepLinkConfirm(deepLink: DeepLinkModel) {
        firebaseAnalytics.logEvent("PROMPT_DEEP_LINK_CONFIRM", createParameters(deepLinkToBundle(deepLink)))
    }

    override fun promptDeepLinkDismiss(deepLink: DeepLinkModel) {
        firebaseAnalytics.logEvent("PROMPT_DEEP_LINK_DISMISS", createParameters(deepLinkToBundle(deepLink)))
    }

    override fun promptMembersOnly(onboardingCarouselLink: OnboardingCarouselLink) {
        // Logs the link's name property as a string rather than the object itself.
        firebaseAnalytics.logEvent("PROMPT_MEMBERS_ONLY", createParameters(bundleOf("onboardingCarouselLink" to onboardingCarouselLink.name)))
    }

    override fun promptMinimumConsentNotReached() {
        firebaseAnalytics.logEvent("PROMPT_MINIMUM_CONSENT_NOT_REACHED", createParameters())
    }

    override fun promptMinimumConsentNotReachedUpgrade() {
        firebaseAnalytics.logEvent("PROMPT_MINIMUM_CONSENT_NOT_REACHED_UPGD", createParameters())
    }

    override fun queuePlaylist(playlistName: String, id: String) {
        firebaseAnalytics.logEvent("QUEUE_PLAYLIST", createParameters(bundleOf("playlistName" to playlistName, "id" to id)))
    }

    override fun rateBKGame(stars: Int) {
        // The three rating events all use the key stars with an Int value and differ only in event
        // name.
        firebaseAnalytics.logEvent("RATE_BLIND_KARAOKE_GAME", createParameters(bundleOf("stars" to stars)))
    }

    override fun rateElfSweep(stars: Int) {
        firebaseAnalytics.logEvent("RATE_ELF_SWEEP", createParameters(bundleOf("stars" to stars)))
    }

    override fun rateGame(stars: Int) {
        firebaseAnalytics.logEvent("RATE_GAME", createParameters(bundleOf("stars" to stars)))
    }

    override fun recentUploadsClicked() {
        firebaseAnalytics.logEvent("RECENT_UPLOADS_CLICKED", createParameters())
    }

    override fun recentlyPlayedClicked() {
        firebaseAnalytics.logEvent("RECENTLY_PLAYED_CLICKED", createParameters())
    }

    override fun removeSongFromPlaylist(playlistName: String, id: String, songName: String, songId: String) {
        firebaseAnalytics.logEvent("REMOVE_SONG_FROM_PLAYLIST", createParameters(bundleOf("playlistName" to playlistName, "id" to id, "songName" to songName, "songId" to songId)))
    }

    override fun reportSong(songName: String, id: String) {
        firebaseAnalytics.logEvent("REPORT_SONG", createParameters(bundleOf("songName" to songName, "id" to id, screenPair())))
    }

    override fun restorePremium() {
        firebaseAnalytics.logEvent("RESTORE_PREMIUM", createParameters())
    }

    override fun restorePremiumFailed() {
        firebaseAnalytics.logEvent("RESTORE_PREMIUM_FAILED", createParameters())
    }

    override fun revenueCatLoginSuccess(userId: String) {
        firebaseAnalytics.logEvent("REVENUECAT_LOGIN_SUCCESS", createParameters(bundleOf("userId" to userId)))
    }

    override fun search(searchTerm: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, createParameters(bundleOf("searchTerm" to searchTerm)))
    }

    override fun selectArtist(artistName: String, id: String, from: String) {
        // selectArtist, selectPlaylist and selectSong all log SELECT_ITEM, told apart by their
        // item keys. The artist variant sends a from key and never adds screen_name.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, createParameters(bundleOf("artistName" to artistName, "id" to id, "from" to from)))
    }

    override fun selectGameSong(songName: String, id: String, screenName: String?) {
        // A null screenName falls back to the tracked screen through screenPair, and a non-null
        // one replaces it for this event only.
        firebaseAnalytics.logEvent("SELECT_GAME_SONG", createParameters(bundleOf("songName" to songName, "id" to id, screenPair(screenName))))
    }

    override fun selectPlaylist(playlistName: String, id: String, screenName: String?) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, createParameters(bundleOf("playlistName" to playlistName, "id" to id, screenPair(screenName))))
    }

    override fun selectSong(songName: String, id: String, screenName: String?) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, createParameters(bundleOf("songName" to songName, "id" to id, screenPair(screenName))))
    }

    override fun selectSongBookList(listName: String) {
        // The predefined VIEW_ITEM_LIST name is the same as the literal view_item_list used by
        // openArtistDetail and openPlaylistDetail. All three land under one event and are told
        // apart by listName versus the detail keys.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, createParameters(bundleOf("listName" to listName)))
    }

    override fun setScreen(screenName: String?, hidden: Boolean, classname: String) {
        // When hidden is true, nothing is logged and the method returns without touching Firebase.
        if (!hidden) {
            // screen_name is written even when screenName is null, in which case the key holds
            // null.
            val bundle = bundleOf("screen_name" to screenName)
            // Example: setScreen("Home", false, "") logs screen_name "Home" with no screen_class,
            // while setScreen("Home", false, "HomeFragment") also adds screen_class
            // "HomeFragment".
            if (classname.isNotEmpty()) {
                bundle.putString("screen_class", classname)
            }
            // The screen bundle goes through createParameters like other events, so screen views
            // also carry the sandbox and subscription defaults.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, createParameters(bundle))
        }
    }

    override fun showForceUpdate() {
        firebaseAnalytics.logEvent("SHOW_FORCE_UPDATE", createParameters())
    }

    override fun showMediaPlayerPlaylist() {
        firebaseAnalytics.logEvent("SHOW_MEDIAPLAYER_PLAYLIST", createParameters())
    }

    override fun showNoAdsPanel(songId: String?) {
        firebaseAnalytics.logEvent("SHOW_NO_ADS_PANEL", createParameters(bundleOf("songId" to songId)))
    }

    override fun signOut() {
        firebaseAnalytics.logEvent("SIGN_OUT", createParameters())
    }

    override fun songElfLoadError(songName: String, songId: String, error: String) {
        firebaseAnalytics.logEvent("SONG_ELF_LOAD_ERROR", createParameters(bundleOf("songName" to songName, "songId" to songId, "error" to error)))
    }

    override fun songError(songName: String, id: String, mediaUrl: String, songType: String, error: String) {
        // mediaUrl and songType are logged next to the error so that a failure can be tied to the
        // media that was being loaded.
        firebaseAnalytics.logEvent("SONG_ERROR", createParameters(bundleOf("songName" to songName, "id" to id, "mediaUrl" to mediaUrl, "songType" to songType, "error" to error)))
    }

    override fun songPlayed(info: SongPlayedInfo) {
        // The numbers and the offline flag are turned into strings here, so secondsPlayed 42
        // becomes "42" and offline false becomes "false". songType is sent as its name.
        // gameSongPlayed, by contrast, keeps Int values.
        firebaseAnalytics.logEvent("SongPlay", createParameters(bundleOf(
                "songId" to info.songId,
                "songName" to info.songName,
                "artist" to info.artist,
                "secondsPlayed" to (info.secondsPlayed).toString(),
                "percentagePlayed" to (info.percentagePlayed).toString(),
                "offline" to (info.offline).toString(),
                "songType" to (info.songType).name
            )))
    }

    override fun songRequest(from: String) {
        // from is the only custom key, so requests are grouped by where they were started.
        firebaseAnalytics.logEvent("SONG_REQUEST", createParameters(bundleOf("from" to from)))
    }

    override fun songRequestExistingSongError(songId: String, error: String) {
        firebaseAnalytics.logEvent("SONG_REQUEST_EXISTING_SONG_ERROR", createParameters(bundleOf("userId" to songId, "error" to error)))
    }

    override fun songRequestExistingSongPlayed(songId: String) {
        firebaseAnalytics.logEvent("SONG_REQUEST_EXISTING_SONG_PLAYED", createParameters(bundleOf("userId" to songId)))
    }

    override fun subscribePremium() {
        firebaseAnalytics.logEvent("SUBSCRIBE_PREMIUM", createParameters())
    }

    override fun subscribePremiumFailed(userCancelled: Boolean) {
        // userCancelled is stored as a Boolean, so cancelled and other failed purchases share one
        // event name.
        firebaseAnalytics.logEvent("SUBSCRIBE_PREMIUM_FAILED", createParameters(bundleOf("userCancelled" to userCancelled)))
    }

    override fun switchToClassicPlayerClicked(id: String, songName: String) {
        // The classic and elf player switch events use the same id and songName keys, so switches
        // in both directions can be counted per song.
        firebaseAnalytics.logEvent("SWITCH_TO_CLASSIC_PLAYER_CLICKED", createParameters(bundleOf("id" to id, "songName" to songName)))
    }

    override fun switchToElfPlayerClicked(id: String, songName: String) {
        firebaseAnalytics.logEvent("SWITCH_TO_ELF_PLAYER_CLICKED", createParameters(bundleOf("id" to id, "songName" to songName)))
    }
}
