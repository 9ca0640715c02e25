package com.briberel.briberel.repositories

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

/**
 * Each public method sends one named event to a, with the event's own values plus the shared keys
 * from defaultParams. Events that share a name are told apart only by their keys.
 */
class FirebaseAnalyticsRepositoryImpl : AnalyticsRepository {
    /**
     * Firebase.analytics is read when the object is built, so Firebase has to be initialised
     * before this class is created.
     */
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Used by events that carry no values of their own, so they send only the shared keys.
     */
    private fun createParameters() : Bundle {
        return defaultParams()
    }

    /**
     * The caller's values are copied into a fresh Bundle, so the Bundle passed in is never
     * changed.
     */
    private fun createParameters(bundle: Bundle) : Bundle {
        val newBundle = Bundle()
        newBundle.putAll(bundle)

        // The shared keys go in last, so they overwrite any caller key named "sandbox",
        // "subscription" or "subscriptionSku".
        newBundle.putAll(defaultParams())
        return newBundle
    }

    /**
     * These key names match those used by processDeepLink, so all deep link events can be read the
     * same way.
     */
    private fun deepLinkToBundle(deepLink: DeepLinkModel) =
        bundleOf("deepLinkType" to deepLink.type, "deepLinkData" to deepLink.data)

    /**
     * The info is read again on every event, so each event reflects the current sandbox and
     * subscription state. When the provider or its info is null, all three keys are still sent,
     * with null values.
     */
    private fun defaultParams() : Bundle {
        val analyticsInfo = AnalyticsRepositoryImpl.analyticsInfoProvider?.getAnalyticsInfo()
        return bundleOf(
            "sandbox" to analyticsInfo?.isSandbox,
            "subscription" to analyticsInfo?.subscriptionType,
            "subscriptionSku" to analyticsInfo?.subscriptionSku
        )
    }

    // Falls back to the currently tracked screen name when no override is given
    private fun screenPair(overrideName: String? = null): Pair<String, String> {
        val screenName = AnalyticsRepositoryImpl.state.screenName
        // Only a null override falls back to the tracked screen name. An empty string passed in is
        // sent as it is.
        return Pair("screen_name", overrideName ?: screenName)
    }


    override fun adDiscarded(minutesOld: Long) {
        firebaseAnalytics.a(createParameters(bundleOf("minutesOld" to minutesOld)), "AD_DISCARDED")
    }

    override fun adFailedToStart(error: String) {
        firebaseAnalytics.a(createParameters(bundleOf("error" to error)), "AD_FAILED_TO_START")
    }

    override fun adLoadingFailed(error: String) {
        firebaseAnalytics.a(createParameters(bundleOf("error" to error)), "AD_LOADING_FAILED")
    }

    override fun adLoadingSuccess(placement: String) {
        firebaseAnalytics.a(createParameters(bundleOf("placement" to placement)), "AD_LOADING_SUCCESS")
    }

    override fun adPlaying() {
        firebaseAnalytics.a(createParameters(), "AD_PLAYING")
    }

    override fun adRequested() {
        firebaseAnalytics.a(createParameters(), "AD_REQUESTED")
    }

    override fun addSongToPlaylist(playlistName: String, id: String, songName: String, songId: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("playlistName" to playlistName, "id" to id, "songName" to songName, "songId" to songId)),
            "ADD_SONG_TO_PLAYLIST")
    }

    override fun appOpen() {
        firebaseAnalytics.a(createParameters(), FirebaseAnalytics.Event.APP_OPEN)
    }

    override fun appStartupSuccess(startupTime: Int) {
        // This bundle skips createParameters, so the event carries only "startupTime" and none of
        // the shared keys.
        firebaseAnalytics.a(bundleOf("startupTime" to startupTime), "STARTUP_SUCCESS")
    }

    override fun appStartupSupport() {
        firebaseAnalytics.a(createParameters(), "STARTUP_SUPPORT")
    }

    override fun artistSearch(artistSearch: String) {
        firebaseAnalytics.a(createParameters(bundleOf("artistSearch" to artistSearch)), "ARTIST_SEARCH")
    }

    override fun authStateChangeSignInSuccess(userId: String, provider: String) {
        firebaseAnalytics.a(createParameters(bundleOf("userId" to userId, "provider" to provider)),
            "AUTH_STATE_CHANGE_SIGN_IN_SUCCESS")
    }

    override fun blindKaraokeAddSong(id: String, songName: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("id" to id, "songName" to songName)),
            "BLIND_KARAOKE_ADD_SONG")
    }

    override fun blindKaraokeExit() {
        firebaseAnalytics.a(createParameters(), "BLIND_KARAOKE_EXIT")
    }

    override fun blindKaraokeHowToPlayClicked() {
        firebaseAnalytics.a(createParameters(), "BLIND_KARAOKE_HOW_TO_PLAY_CLICKED")
    }

    override fun blindKaraokePause() {
        firebaseAnalytics.a(createParameters(), "BLIND_KARAOKE_PAUSE")
    }

    override fun blindKaraokePickNewSongsClicked() {
        firebaseAnalytics.a(createParameters(), "BLIND_KARAOKE_PICK_NEW_SONGS_CLICKED")
    }

    override fun blindKaraokePlayerStartClicked() {
        firebaseAnalytics.a(createParameters(), "BLIND_KARAOKE_PLAYER_START_CLICKED")
    }

    override fun blindKaraokeSelectSongPack(songPackName: String) {
        firebaseAnalytics.a(createParameters(bundleOf("songPackName" to songPackName)), "BLIND_KARAOKE_SELECT_SONG_PACK")
    }

    override fun blindKaraokeSongComplete(score: Int) {
        firebaseAnalytics.a(createParameters(bundleOf("score" to score)), "BLIND_KARAOKE_SONG_COMPLETE")
    }

    override fun blindKaraokeSongCorrect(id: String, songName: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("id" to id, "songName" to songName)),
            "BLIND_KARAOKE_SONG_CORRECT")
    }

    override fun blindKaraokeSongPlayed(id: String, songName: String, secondsPlayed: Int, percentPlayed: Int) {
        firebaseAnalytics.a(
            createParameters(bundleOf("id" to id, "songName" to songName, "secondsPlayed" to secondsPlayed, "percentPlayed" to percentPlayed)),
            "BLIND_KARAOKE_SONG_PLAYED")
    }

    override fun blindKaraokeStartClicked(ids: List<String>) {
        // bundleOf keeps a List only when its runtime type is Serializable, such as ArrayList. Any
        // other List implementation makes bundleOf throw IllegalArgumentException.
        firebaseAnalytics.a(createParameters(bundleOf("ids" to ids)), "BLIND_KARAOKE_START_CLICKED")
    }

    override fun blindKaraokeUpgradeClicked() {
        firebaseAnalytics.a(createParameters(), "BLIND_KARAOKE_UPGRADE_CLICKED")
    }

    override fun branchLink(campaign: String, channel: String, feature: String) {
        // The value names are mapped to UTM keys: channel goes to utm_source and feature goes to
        // utm_medium.
        firebaseAnalytics.a(createParameters(bundleOf(
            "utm_campaign" to campaign,
            "utm_source" to channel,
            "utm_medium" to feature)),
            "branchLink")
    }

    override fun consentConfirmed(canShowAds: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("canShowAds" to canShowAds)), "CONSENT_CONFIRMED")
    }

    override fun consentFormUnavailableWithRequiredStatus(requiresConsent: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("requiresConsent" to requiresConsent)), "CONSENT_FORM_UNAVAILABLE_REQUIRE_CONSENT")
    }

    override fun consentRequested(age: Int) {
        // Age is sent as a String here, while onboardingUnderAge sends "age" as an Int. Readers of
        // the two events must expect different types under the same key.
        firebaseAnalytics.a(createParameters(bundleOf("age" to "$age")), "CONSENT_REQUESTED")
    }

    override fun consentRequestedShown() {
        firebaseAnalytics.a(createParameters(), "CONSENT_REQUEST_SHOWN")
    }

    override fun consentResetEvent() {
        firebaseAnalytics.a(createParameters(), "CONSENT_RESET")
    }

    override fun createPlaylist(playlistName: String, id: String) {
        firebaseAnalytics.a(createParameters(bundleOf("playlistName" to playlistName, "id" to id)), "CREATE_PLAYLIST")
    }

    override fun customisationSelected(background: String, font: String, textColour: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("background" to background, "font" to font, "textColour" to textColour)),
            "ELF_PLAYER_CUSTOMISED")
    }

    override fun customiseSweepReset() {
        firebaseAnalytics.a(createParameters(), "ELF_PLAYER_CUSTOMISED_RESET")
    }

    override fun customiseSweepSelected() {
        firebaseAnalytics.a(createParameters(), "ELF_PLAYER_CUSTOMISED_CLICKED")
    }

    override fun darkModeChanged(darkMode: String) {
        firebaseAnalytics.a(createParameters(bundleOf("darkMode" to darkMode)), "DARK_MODE_CHANGED")
    }

    override fun deleteAccount() {
        firebaseAnalytics.a(createParameters(), "DELETE_ACCOUNT")
    }

    override fun downloadArtist(artistName: String, toggle: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("artistName" to artistName, "toggle" to toggle)), "DOWNLOAD_ARTIST")
    }

    override fun downloadFavouriteSongs(toggle: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("toggle" to toggle)), "DOWNLOAD_FAVOURITE_SONGS")
    }

    override fun downloadPlaylist(playlistName: String, toggle: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("playlistName" to playlistName, "toggle" to toggle)), "DOWNLOAD_PLAYLIST")
    }

    override fun downloadSong(songName: String, id: String, toggle: Boolean) {
        // The screen_name entry comes from the screen currently being tracked, because no override
        // is passed.
        firebaseAnalytics.a(createParameters(bundleOf("songName" to songName, "id" to id, "toggle" to toggle, screenPair())), "DOWNLOAD_SONG")
    }

    override fun editPlaylist(playlistName: String, id: String) {
        firebaseAnalytics.a(createParameters(bundleOf("playlistName" to playlistName, "id" to id)), "EDIT_PLAYLIST")
    }

    override fun elfPlayerOrientation(id: String, songName: String, orientation: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("id" to id, "songName" to songName, "orientation" to orientation)),
            "ELF_PLAYER_ORIENTATION")
    }

    override fun favouriteArtist(artistName: String, toggle: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("artistName" to artistName, "toggle" to toggle)), "FAVOURITE_ARTIST")
    }

    override fun favouritePlaylist(playlistName: String, toggle: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("playlistName" to playlistName, "toggle" to toggle)), "FAVOURITE_PLAYLIST")
    }

    override fun gamePaused(duration: Long) {
        firebaseAnalytics.a(createParameters(bundleOf("duration" to duration)), "GAME_PAUSED")
    }

    override fun gamePlay(songName: String, id: String) {
        firebaseAnalytics.a(createParameters(bundleOf("songName" to songName, "id" to id)), "GAME_PLAY")
    }

    override fun gamePlayOrientation(orientation: String) {
        firebaseAnalytics.a(createParameters(bundleOf("orientation" to orientation)), "GAME_ORIENTATION_CHANGE")
    }

    override fun gameResultShared(sharedMedium: String) {
        firebaseAnalytics.a(createParameters(bundleOf("sharedMedium" to sharedMedium)), "GAME_SHARE")
    }

    override fun gameRetry() {
        firebaseAnalytics.a(createParameters(), "GAME_RETRY")
    }

    override fun gameSignup() {
        firebaseAnalytics.a(createParameters(), "GAME_REGISTER")
    }

    override fun gameSongPackClicked(songPack: String) {
        firebaseAnalytics.a(createParameters(), "GAME_SONG_PACK_CLICKED")
    }

    override fun gameSongPacksClicked() {
        firebaseAnalytics.a(createParameters(), "GAME_SONG_PACKS_CLICKED")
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
        firebaseAnalytics.a(
            createParameters(bundleOf(
                "songName" to songName,
                "id" to id,
                "score" to score,
                "secondsPlayed" to secondsPlayed,
                "percentagePlayed" to percentagePlayed,
                "perfectNotesPercentage" to perfectNotesPercentage,
                "difficulty" to difficulty
            )),
            "GAME_SONG_PLAYED")
    }

    override fun gameUsernameSelected() {
        firebaseAnalytics.a(createParameters(), "GAME_USERNAME_SELECTED")
    }

    override fun headphonesPromptConfirmed() {
        firebaseAnalytics.a(createParameters(), "HEADPHONE_PROMPT_CONFIRMED")
    }

    override fun hideMediaPlayerPlaylist() {
        firebaseAnalytics.a(createParameters(), "HIDE_MEDIAPLAYER_PLAYLIST")
    }

    override fun landingPageBlindKaraokeClicked() {
        firebaseAnalytics.a(createParameters(), "LANDING_PAGE_BLIND_KARAOKE_CLICKED")
    }

    override fun landingPageGameClicked() {
        firebaseAnalytics.a(createParameters(), "LANDING_PAGE_GAME_CLICKED")
    }

    override fun landingPageHomeClicked() {
        firebaseAnalytics.a(createParameters(), "LANDING_PAGE_HOME_CLICKED")
    }

    override fun landingPageKaraokeClicked() {
        firebaseAnalytics.a(createParameters(), "LANDING_PAGE_KARAOKE_CLICKED")
    }

    override fun latestHitsClicked() {
        firebaseAnalytics.a(createParameters(), "LATEST_HITS_CLICKED")
    }

    override fun loveSong(songName: String, id: String, toggle: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("songName" to songName, "id" to id, "toggle" to toggle, screenPair())), "LOVE_SONG")
    }

    override fun mediaPlayerLoopButtonClicked(enabled: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("enabled" to enabled)), "LOOP_MEDIAPLAYER_VIDEO")
    }

    override fun microphonePromptConfirmed() {
        firebaseAnalytics.a(createParameters(), "MICROPHONE_PROMPT_CONFIRMED")
    }

    override fun mostViewedClicked() {
        firebaseAnalytics.a(createParameters(), "MOST_VIEWED_CLICKED")
    }

    override fun noAdsPanelClicked(songId: String?) {
        // songId may be null, and the key is then sent with a null value rather than left out.
        firebaseAnalytics.a(createParameters(bundleOf("songId" to songId)), "NO_ADS_PANEL_CLICKED")
    }

    override fun notificationClicked(notificationId: String) {
        firebaseAnalytics.a(createParameters(bundleOf("notificationId" to notificationId)), "NOTIFICATION_OPENED")
    }

    override fun notifications() {
        firebaseAnalytics.a(createParameters(), "NOTIFICATIONS")
    }

    override fun onboardingAgeConfirmationCompleted() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_AGE_CONFIRMATION_COMPLETION")    }

    override fun onboardingArtistsSelected() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_ARTISTS_SELECTED")
    }

    override fun onboardingArtistsSkipped() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_ARTISTS_SKIPPED")
    }

    override fun onboardingGenresSelected() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_AGE_CONFIRMATION_SELECTED")
    }

    override fun onboardingGenresSkipped() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_GENRES_SKIPPED")
    }

    override fun onboardingPlaylistsSelected() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_GENRES_SELECTED")
    }

    override fun onboardingPlaylistsSkipped() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_PLAYLISTS_SKIPPED")
    }

    override fun onboardingSignIn(provider: SignInProvider) {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_SIGN_IN")
    }

    override fun onboardingSignInSkip() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_SIGN_IN_SKIP")
    }

    override fun onboardingSignInSkipConfirmed() {
        firebaseAnalytics.a(createParameters(), "ONBOARDING_SIGN_IN_SKIP_CONFIRMED")
    }

    override fun onboardingSignedInFailed(provider: SignInProvider, error: String) {
        // The provider is sent as its toString() text, so changing SignInProvider's toString
        // changes the value that gets recorded.
        firebaseAnalytics.a(createParameters(bundleOf("provider" to provider.toString(), "error" to error)), "ONBOARDING_SIGNED_IN_FAILED")
    }

    override fun onboardingSignedInSuccess(provider: SignInProvider) {
        firebaseAnalytics.a(createParameters(bundleOf("provider" to provider.toString())), "ONBOARDING_SIGNED_IN_SUCCESS")
    }

    override fun onboardingUnderAge(age: Int) {
        // Unlike consentRequested, age is kept as an Int here.
        firebaseAnalytics.a(createParameters(bundleOf("age" to age)), "ONBOARDING_UNDER_AGE")
    }

    override fun openArtistDetail(artistName: String) {
        // This shares the event name "view_item_list" with openPlaylistDetail. The two are told
        // apart only by artistName versus playlistName and id.
        firebaseAnalytics.a(createParameters(bundleOf("artistName" to artistName)), "view_item_list")
    }

    override fun openPlaylistDetail(playlistName: String, id: String) {
        firebaseAnalytics.a(createParameters(bundleOf("playlistName" to playlistName, "id" to id)), "view_item_list")
    }

    override fun openWebLink(url: String) {
        firebaseAnalytics.a(createParameters(bundleOf("url" to url)), "OPEN_WEB_LINK")
    }

    override fun premiumPrompt() {
        firebaseAnalytics.a(createParameters(), "PREMIUM_PROMPT")
    }

    override fun premiumPromptDismiss() {
        firebaseAnalytics.a(createParameters(), "PREMIUM_PROMPT_DISMISS")
    }

    override fun premiumPromptUpgrade() {
        firebaseAnalytics.a(createParameters(), "PREMIUM_PROMPT_UPGRADE")
    }

    override fun processDeepLink(deepLinkType: String, deepLinkData: String) {
        firebaseAnalytics.a(createParameters(bundleOf("deepLinkType" to deepLinkType, "deepLinkData" to deepLinkData)), "processDeepLink")
    }

    override fun promptDeepLink(deepLink: DeepLinkModel) {
        firebaseAnalytics.a(createParameters(deepLinkToBundle(deepLink)), "PROMPT_DEEP_LINK")
    }

    override fun promptDeepLinkConfirm(deepLink: DeepLinkModel) {
        firebaseAnalytics.a(createParameters(deepLinkToBundle(deepLink)), "PROMPT_DEEP_LINK_CONFIRM")
    }

    override fun promptDeepLinkDismiss(deepLink: DeepLinkModel) {
        firebaseAnalytics.a(createParameters(deepLinkToBundle(deepLink)), "PROMPT_DEEP_LINK_DISMISS")
    }

    override fun promptMembersOnly(onboardingCarouselLink: OnboardingCarouselLink) {
        // The enum constant's name is sent, so renaming a constant of OnboardingCarouselLink
        // changes the recorded value.
        firebaseAnalytics.a(createParameters(bundleOf("onboardingCarouselLink" to onboardingCarouselLink.name)),
            "PROMPT_MEMBERS_ONLY")
    }

    override fun promptMinimumConsentNotReached() {
        firebaseAnalytics.a(createParameters(), "PROMPT_MINIMUM_CONSENT_NOT_REACHED")
    }

    override fun promptMinimumConsentNotReachedUpgrade() {
        firebaseAnalytics.a(createParameters(), "PROMPT_MINIMUM_CONSENT_NOT_REACHED_UPGD")
    }

    override fun queuePlaylist(playlistName: String, id: String) {
        firebaseAnalytics.a(createParameters(bundleOf("playlistName" to playlistName, "id" to id)), "QUEUE_PLAYLIST")
    }

    override fun rateBKGame(stars: Int) {
        firebaseAnalytics.a(createParameters(bundleOf("stars" to stars)), "RATE_BLIND_KARAOKE_GAME")
    }

    override fun rateElfSweep(stars: Int) {
        firebaseAnalytics.a(createParameters(bundleOf("stars" to stars)), "RATE_ELF_SWEEP")
    }

    override fun rateGame(stars: Int) {
        firebaseAnalytics.a(createParameters(bundleOf("stars" to stars)), "RATE_GAME")
    }

    override fun recentUploadsClicked() {
        firebaseAnalytics.a(createParameters(), "RECENT_UPLOADS_CLICKED")
    }

    override fun recentlyPlayedClicked() {
        firebaseAnalytics.a(createParameters(), "RECENTLY_PLAYED_CLICKED")
    }

    override fun removeSongFromPlaylist(playlistName: String, id: String, songName: String, songId: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("playlistName" to playlistName, "id" to id, "songName" to songName, "songId" to songId)),
            "REMOVE_SONG_FROM_PLAYLIST")
    }

    override fun reportSong(songName: String, id: String) {
        firebaseAnalytics.a(createParameters(bundleOf("songName" to songName, "id" to id, screenPair())), "REPORT_SONG")
    }

    override fun restorePremium() {
        firebaseAnalytics.a(createParameters(), "RESTORE_PREMIUM")
    }

    override fun restorePremiumFailed() {
        firebaseAnalytics.a(createParameters(), "RESTORE_PREMIUM_FAILED")
    }

    override fun revenueCatLoginSuccess(userId: String) {
        firebaseAnalytics.a(createParameters(bundleOf("userId" to userId)), "REVENUECAT_LOGIN_SUCCESS")
    }

    override fun search(searchTerm: String) {
        firebaseAnalytics.a(createParameters(bundleOf("searchTerm" to searchTerm)), FirebaseAnalytics.Event.SEARCH)
    }

    override fun selectArtist(artistName: String, id: String, from: String) {
        // selectArtist, selectPlaylist and selectSong all send SELECT_ITEM. Their parameter keys
        // are the only way to tell them apart.
        firebaseAnalytics.a(
            createParameters(bundleOf("artistName" to artistName, "id" to id, "from" to from)),
            FirebaseAnalytics.Event.SELECT_ITEM)
    }

    override fun selectGameSong(songName: String, id: String, screenName: String?) {
        // A non-null screenName replaces the tracked screen name for this one event. It does not
        // change the tracked state.
        firebaseAnalytics.a(createParameters(bundleOf("songName" to songName, "id" to id, screenPair(screenName))), "SELECT_GAME_SONG")
    }

    override fun selectPlaylist(playlistName: String, id: String, screenName: String?) {
        firebaseAnalytics.a(
            createParameters(bundleOf("playlistName" to playlistName, "id" to id, screenPair(screenName))),
            FirebaseAnalytics.Event.SELECT_ITEM)
    }

    override fun selectSong(songName: String, id: String, screenName: String?) {
        firebaseAnalytics.a(
            createParameters(bundleOf("songName" to songName, "id" to id, screenPair(screenName))),
            FirebaseAnalytics.Event.SELECT_ITEM)
    }

    override fun selectSongBookList(listName: String) {
        firebaseAnalytics.a(createParameters(bundleOf("listName" to listName)), FirebaseAnalytics.Event.VIEW_ITEM_LIST)
    }

    override fun setScreen(screenName: String?, hidden: Boolean, classname: String) {
        // Hidden screens send nothing at all, not even the shared keys.
        if (!hidden) {
            // screenName may be null, and is then sent as a null value under screen_name.
            val bundle = bundleOf("screen_name" to screenName)
            // screen_class is added only for a non-empty class name. For an empty one the key is
            // left out rather than sent blank.
            if (classname.isNotEmpty()) {
                bundle.putString("screen_class", classname)
            }
            firebaseAnalytics.a(createParameters(bundle), FirebaseAnalytics.Event.SCREEN_VIEW)
        }
    }

    override fun showForceUpdate() {
        firebaseAnalytics.a(createParameters(), "SHOW_FORCE_UPDATE")
    }

    override fun showMediaPlayerPlaylist() {
        firebaseAnalytics.a(createParameters(), "SHOW_MEDIAPLAYER_PLAYLIST")
    }

    override fun showNoAdsPanel(songId: String?) {
        firebaseAnalytics.a(createParameters(bundleOf("songId" to songId)), "SHOW_NO_ADS_PANEL")
    }

    override fun signOut() {
        firebaseAnalytics.a(createParameters(), "SIGN_OUT")
    }

    override fun songElfLoadError(songName: String, songId: String, error: String) {
        firebaseAnalytics.a(createParameters(bundleOf("songName" to songName, "songId" to songId, "error" to error)), "SONG_ELF_LOAD_ERROR")
    }

    override fun songError(songName: String, id: String, mediaUrl: String, songType: String, error: String) {
        firebaseAnalytics.a(createParameters(bundleOf("songName" to songName, "id" to id, "mediaUrl" to mediaUrl, "songType" to songType, "error" to error)), "SONG_ERROR")
    }

    override fun songPlayed(info: SongPlayedInfo) {
        // The numbers and the offline flag are turned into Strings, and songType is sent as its
        // enum name. Every value in this event is therefore text, unlike gameSongPlayed, which
        // sends Ints.
        firebaseAnalytics.a(
            createParameters(bundleOf(
                "songId" to info.songId,
                "songName" to info.songName,
                "artist" to info.artist,
                "secondsPlayed" to (info.secondsPlayed).toString(),
                "percentagePlayed" to (info.percentagePlayed).toString(),
                "offline" to (info.offline).toString(),
                "songType" to (info.songType).name
            )),
            "SongPlay")
    }

    override fun songRequest(from: String) {
        firebaseAnalytics.a(createParameters(bundleOf("from" to from)), "SONG_REQUEST")
    }

    override fun songRequestExistingSongError(songId: String, error: String) {
        // The song id is stored under the key "userId", the same key songRequestExistingSongPlayed
        // uses.
        firebaseAnalytics.a(createParameters(bundleOf("userId" to songId, "error" to error)),
            "SONG_REQUEST_EXISTING_SONG_ERROR")
    }

    override fun songRequestExistingSongPlayed(songId: String) {
        firebaseAnalytics.a(createParameters(bundleOf("userId" to songId)), "SONG_REQUEST_EXISTING_SONG_PLAYED")
    }

    override fun subscribePremium() {
        firebaseAnalytics.a(createParameters(), "SUBSCRIBE_PREMIUM")
    }

    override fun subscribePremiumFailed(userCancelled: Boolean) {
        firebaseAnalytics.a(createParameters(bundleOf("userCancelled" to userCancelled)), "SUBSCRIBE_PREMIUM_FAILED")
    }

    override fun switchToClassicPlayerClicked(id: String, songName: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("id" to id, "songName" to songName)),
            "SWITCH_TO_CLASSIC_PLAYER_CLICKED")
    }

    override fun switchToElfPlayerClicked(id: String, songName: String) {
        firebaseAnalytics.a(
            createParameters(bundleOf("id" to id, "songName" to songName)),
            "SWITCH_TO_ELF_PLAYER_CLICKED")
    }
}
