/*
 * Declares the analytics events the app can record, one method per user action or app state,
 * covering onboarding, playback, games, playlists, ads, consent, deep links and startup. No member
 * returns a value, so callers cannot learn whether an event was recorded. Only the signatures are
 * fixed here, and the meaning of each Boolean or Int is left to callers and implementations. Among
 * the shown callers, AdRepositoryImpl drives the ad-lifecycle methods.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

interface AnalyticsRepository {

    fun downloadFavouriteSongs(toggle:Boolean)
    fun authStateChangeSignInSuccess(provider: String, userId: String)
    fun downloadPlaylist(playlistId:String,toggle:Boolean)
    fun downloadArtist(artistId:String,toggle:Boolean)
    fun favouriteArtist(artistId:String,isFavourite:Boolean)
    fun deleteAccount()
    fun signOut()
    fun reportSong(songId:String,issue:String)
    fun favouritePlaylist(playlistId: String,favourite:Boolean)
    fun songError(songId:String,songName:String,artistName:String,error:String,playerType:String)
    fun songElfLoadError(songTitle:String,songId:String,error:String)
    /**
     * Both later parameters have defaults, so callers may pass only the screen, which may itself
     * be null.
     */
    fun setScreen(screen: String?,isModal:Boolean = false, previousScreen:String = "")
    fun restorePremium()
    fun restorePremiumFailed()
    fun songPlayed(info: SongPlayedInfo)
    fun subscribePremium()
    fun subscribePremiumFailed(wasCancelled:Boolean)
    /**
     * The source is nullable here and in showNoAdsPanel, selectSong, selectGameSong and
     * selectPlaylist, so implementations must accept null.
     */
    fun noAdsPanelClicked(source:String?)
    fun customisationSelected(type:String,value:String,source:String)
    fun search(term:String)
    fun showForceUpdate()
    fun onboardingSignIn(provider:SignInProvider)
    fun onboardingSignedInSuccess(provider:SignInProvider)
    fun onboardingSignedInFailed(provider: SignInProvider, error:String)
    fun onboardingSignInSkip()
    fun onboardingSignInSkipConfirmed()
    fun premiumPrompt()
    fun premiumPromptDismiss()
    fun premiumPromptUpgrade()
    fun promptMinimumConsentNotReached()
    fun promptMinimumConsentNotReachedUpgrade()
    fun showNoAdsPanel(source:String?)
    /**
     * Called after a successful load with the loaded ad's unit id.
     */
    fun adLoadingSuccess(adUnitId:String)
    /**
     * Receives a formatted string that combines the error's domain, code and message, not the
     * LoadAdError object itself.
     */
    fun adLoadingFailed(error:String)
    /**
     * Called after the premium and in-progress checks pass and before each load, so it counts
     * requests, not successes.
     */
    fun adRequested()
    /**
     * The value is in minutes since the cached ad loaded, and it is sent only when a forced reload
     * replaces an ad at least 60 minutes old.
     */
    fun adDiscarded(timeDiff:Long)
    /**
     * Receives adError.toString() from a failed full-screen show.
     */
    fun adFailedToStart(error:String)
    fun adPlaying()
    fun showMediaPlayerPlaylist()
    fun hideMediaPlayerPlaylist()
    fun mediaPlayerLoopButtonClicked(currentValue:Boolean)
    fun onboardingArtistsSelected()
    fun onboardingArtistsSkipped()
    fun onboardingGenresSelected()
    fun onboardingGenresSkipped()
    fun onboardingPlaylistsSelected()
    fun onboardingPlaylistsSkipped()
    fun downloadSong(songId:String,songName:String,toggle:Boolean)
    fun loveSong(songId:String,songName:String,isLoved:Boolean)
    fun openArtistDetail(artistId:String)
    fun recentUploadsClicked()
    fun recentlyPlayedClicked()
    fun latestHitsClicked()
    fun mostViewedClicked()
    fun notifications()
    fun notificationClicked(id:String)
    fun rateGame(rating:Int)
    fun gamePlay(songId:String,songName:String)
    fun gameRetry()
    fun gameSignup()
    fun gameUsernameSelected()
    fun gameSongPacksClicked()
    fun gameResultShared(rating:String)
    fun gamePlayOrientation(orientation:String)
    fun openPlaylistDetail(playlistId:String,playlistName:String)
    fun elfPlayerOrientation(songId:String,songName:String,orientation:String)
    fun gameSongPackClicked(songPackName:String)
    /**
     * Five Int parameters sit next to each other, so swapped arguments still compile; named
     * arguments avoid that.
     */
    fun gameSongPlayed(songId:String,songName:String,correctArtists:Int,wrongArtists:Int,songPosition:Int,totalSongs:Int,source:String)
    fun gamePaused(timeSpent:Long)
    fun onboardingAgeConfirmationCompleted()
    fun rateBKGame(rating:Int)
    fun blindKaraokeHowToPlayClicked()
    fun blindKaraokeSelectSongPack(songPack:String)
    fun blindKaraokeStartClicked(selectedSongs:List<String>)
    fun blindKaraokeUpgradeClicked()
    fun onboardingUnderAge(age:Int)
    fun blindKaraokePlayerStartClicked()
    fun blindKaraokeSongComplete(stars:Int)
    fun blindKaraokePickNewSongsClicked()
    fun blindKaraokeSongCorrect(songId:String,songName:String)
    fun blindKaraokeAddSong(songId:String,songName:String)
    fun blindKaraokePause()
    /**
     * Position and total are both Int, so their order is not checked by the compiler.
     */
    fun blindKaraokeSongPlayed(songId:String,songName:String,position:Int,total:Int)
    fun blindKaraokeExit()
    fun selectSong(songId:String,songName:String,source:String?)
    fun selectGameSong(songId:String,songName:String,source:String?)
    fun selectSongBookList(listName:String)
    fun addSongToPlaylist(songId:String,songName:String,playlistId:String,source:String)
    fun removeSongFromPlaylist(songId:String,songName:String,playlistId:String,source:String)
    fun createPlaylist(playlistId:String,playlistName:String)
    fun editPlaylist(playlistId:String,playlistName:String)
    fun queuePlaylist(playlistId:String,playlistName:String)
    fun headphonesPromptConfirmed()
    fun microphonePromptConfirmed()
    fun selectPlaylist(id:String,name:String,source:String?)
    /**
     * Takes the name before the id, the reverse of selectPlaylist, so positional calls must follow
     * each signature.
     */
    fun selectArtist(name:String,id:String,source:String)
    fun rateElfSweep(rating:Int)
    fun switchToElfPlayerClicked(songId:String,songName:String)
    fun switchToClassicPlayerClicked(songId:String,songName:String)
    fun customiseSweepSelected()
    fun customiseSweepReset()
    fun songRequestExistingSongPlayed(songUri:String)
    fun songRequestExistingSongError(songUri:String,errorCode:String)
    fun branchLink(url:String,type:String,screen:String)
    fun consentConfirmed(onoff:Boolean)
    fun consentResetEvent()
    fun consentFormUnavailableWithRequiredStatus(formRequired:Boolean)
    /**
     * Takes the consent status as a raw Int, with no type restricting which values may be passed.
     */
    fun consentRequested(consentStatus:Int)
    fun consentRequestedShown()
    fun appOpen()
    fun processDeepLink(url:String,token:String)
    fun promptDeepLink(link:DeepLinkModel)
    fun promptDeepLinkConfirm(link:DeepLinkModel)
    fun promptDeepLinkDismiss(link:DeepLinkModel)
    fun appStartupSupport()
    fun appStartupSuccess(duration:Int)
    fun openWebLink(url:String)
    fun promptMembersOnly(link:OnboardingCarouselLink)
    fun songRequest(term:String)
    fun revenueCatLoginSuccess(revCatId:String)
    fun darkModeChanged(mode:String)
    fun artistSearch(term:String)
    fun landingPageHomeClicked()
    fun landingPageGameClicked()
    fun landingPageKaraokeClicked()
    fun landingPageBlindKaraokeClicked()

}
