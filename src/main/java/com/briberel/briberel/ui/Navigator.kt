/*
 * Routes the app's UI to its destinations: its own activities, full-screen dialog fragments,
 * external web or app links, the email and share sheets, and the media players. Playback entry
 * points wrap songs in a PlayableContentModel and pass it to playContent, which picks the beta or
 * classic player from the shared VideoPlayerService view model. launchBetaPlayer and launchClassic
 * then attach the model, log the selected song and start the screen. Dialog entries depend on
 * AppHelper returning a fragment manager and do nothing without one. Every external link goes
 * through openWebLink, and the class keeps no state of its own.
 */
package com.briberel.briberel.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.briberel.briberel.BuildConfig
import com.briberel.briberel.MainActivity
import com.briberel.briberel.R
import com.briberel.briberel.SongRequestActivity
import com.briberel.briberel.SplashActivity
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.IntentExtensionKt.encodeExtras
import com.briberel.briberel.ui.artistdetail.ArtistDetailActivity
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeActivity
import com.briberel.briberel.ui.common.GameLandingDialog
import com.briberel.briberel.ui.common.MicrophonePermissionDialog
import com.briberel.briberel.ui.game.GameCreateAccountPrompt
import com.briberel.briberel.ui.game.GameHomeActivity
import com.briberel.briberel.ui.mediaplayers.BetaPlayerActivity
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.ui.onboarding.OnboardingActivity
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.briberel.briberel.ui.profile.PremiumFragment
import com.briberel.briberel.ui.profile.ProfileActivity
import com.briberel.briberel.ui.searchartists.ArtistSearchActivity
import com.briberel.briberel.viewmodels.ArtistDetailViewModel
import com.briberel.briberel.viewmodels.MediaPlayerViewModel
import com.briberel.briberel.viewmodels.PlayableContentModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.onboarding.OnboardingContentViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import com.briberel.briberel.viewmodels.profile.ProfileViewModelParams

/**
 * Holds no fields, so any instance behaves the same; callers normally reach it through the
 * companion's instance.
 */
class Navigator {

    /**
     * Shared tail of the classic-player paths: the model goes onto the intent through
     * encodeExtras, then the selection is logged before the activity starts, so analytics records
     * it even if the start fails.
     */
    private fun launchClassic(context: Context, model: PlayableContentModel) {
        val intent = Intent(context, MediaPlayerActivity::class.java)
        encodeExtras(intent, model)
        logSelectSong(model)
        context.startActivity(intent)
    }

    /**
     * Same steps as launchClassic but targets BetaPlayerActivity; playContent and
     * navigateToBetaPlayer are its only callers.
     */
    private fun launchBetaPlayer(context: Context, model: PlayableContentModel) {
        val intent = Intent(context, BetaPlayerActivity::class.java)
        encodeExtras(intent, model)
        logSelectSong(model)
        context.startActivity(intent)
    }

    /**
     * Logs and reports the URL to analytics first, then starts an ACTION_VIEW intent only when an
     * activity can be resolved from the context; with no activity, the analytics event is still
     * recorded but nothing opens.
     */
    private fun openWebLink(context: Context, url: String) {
        SKDebug.current.info("openWebLink $url")
        AnalyticsRepositoryImpl.current.openWebLink(url)
        AppHelper.getActivityFromContext(context)?.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }

    /**
     * All three arguments are string resource ids: the package to probe, the deep-link URL and the
     * web fallback. In both branches the chosen URL is opened through openWebLink as an
     * ACTION_VIEW link.
     */
    private fun openAppOrWebLink(
        context: Context,
        @StringRes packageId: Int,
        @StringRes appUrlId: Int,
        @StringRes webUrlId: Int
    ) {
        // The catch covers the whole block, so an exception from reading the app URL or from
        // openWebLink also falls back to the web URL. If no activity is found, the probe is
        // skipped and the app URL is opened.
        try {
            // getPackageInfo throws when the app isn't installed, which falls back to the web URL
            AppHelper.getActivityFromContext(context)?.packageManager?.let {
                val pkg = context.resources.getString(packageId)
                it.getPackageInfo(pkg, 0)
            }

            val appUrl = context.resources.getString(appUrlId)
            openWebLink(context, appUrl)
        } catch (e: Exception) {
            val pkg = context.resources.getString(webUrlId)
            openWebLink(context, pkg)
        }
    }

    /**
     * The addresses go in as an array because EXTRA_EMAIL expects a String array.
     */
    fun launchEmail(
        context: Context,
        emailAddresses: Array<String>,
        subject: String,
        message: String
    ) {
        SKDebug.current.info("launchEMail")
        val intent = Intent(Intent.ACTION_SENDTO) // it's not ACTION_SEND
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // create intent chooser
        val chooser = Intent.createChooser(intent, null)
        // Only when no chooser intent is returned does the message text get copied to the
        // clipboard, so the user can paste it elsewhere.
        if (chooser != null)
            ContextCompat.startActivity(context, chooser, null)
        else
            AppHelper.copyToClipboard(message, context)
    }

    /**
     * Opens the system settings page for this app's own package, built from
     * BuildConfig.APPLICATION_ID, where the user can change its permissions.
     */
    fun navigateToAppPermissions(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
        intent.data = uri
        context.startActivity(intent)
    }

    fun navigateToArtistDetail(
        context: Context,
        artist: ArtistViewModel,
        from: String
    ) {
        // A null artist name is logged as an empty string, and the second argument is always
        // passed as empty.
        AnalyticsRepositoryImpl.current.selectArtist(artist.name().orEmpty(), "", from)
        val intent = Intent(context, ArtistDetailActivity::class.java)
        encodeExtras(intent, artist)
        // Assigning flags replaces any existing ones; NEW_TASK lets a non-Activity context start
        // the screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The callback is handed to the dialog unchanged; this method never invokes it.
     */
    fun navigateToAudioPermissionPrompt(
        navigateTo: () -> Unit = {}
    ) {
        val fm = AppHelper.getFragmentManager()
        if (fm != null) {
            val fragment = MicrophonePermissionDialog(navigateTo)
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
            val ft = fm.beginTransaction()
            // Container id 0 adds the dialog without placing it in a view. commitAllowingStateLoss
            // lets the commit go through even after state has been saved, at the cost that the
            // dialog may not be restored. Each call adds a new instance under the same tag.
            ft.add(0, fragment, "audio_permission_prompt").commitAllowingStateLoss()
        }
    }

    /**
     * Opens the beta player with a one-song queue directly, skipping playContent's support check
     * and leaving mediaPlayerType unchanged.
     */
    fun navigateToBetaPlayer(context: Context, song: SongViewModel) {

        val model = PlayableContentModel(
            selectedSong = song,
            songs = listOf(song)
        )
        launchBetaPlayer(context, model)
    }

    fun navigateToBlindKaraokeHome(
        context: Context
    ) {
        val intent = Intent(context, BlindKaraokeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Classic-player counterpart of navigateToBetaPlayer: a one-song queue, no support check, and
     * mediaPlayerType left as it was.
     */
    fun navigateToClassicPlayer(context: Context, song: SongViewModel) {

        val model = PlayableContentModel(
            selectedSong = song,
            songs = listOf(song)
        )
        launchClassic(context, model)
    }

    /**
     * Same dialog pattern as the audio prompt, tagged "create_account_dialog"; nothing is shown
     * when no fragment manager is available.
     */
    fun navigateToCreateAccountPrompt(
        dismissCallback: () -> Unit = {}
    ) {
        val fm = AppHelper.getFragmentManager()
        if (fm != null) {
            val fragment = GameCreateAccountPrompt(dismissCallback)
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
            val ft = fm.beginTransaction()
            ft.add(0, fragment, "create_account_dialog").commitAllowingStateLoss()
        }
    }

    fun navigateToDiscordInvite(context: Context) {
        SKDebug.current.info("navigateToDiscordInvite")
        openWebLink(context, context.resources.getString(R.string.discord_web_url))
    }

    fun navigateToFacebook(context: Context) {
        SKDebug.current.info("navigateToFacebook")
        // The package is probed first; if it is missing, the Facebook web URL opens instead.
        openAppOrWebLink(
            context,
            R.string.facebook_package,
            R.string.facebook_app_url,
            R.string.facebook_web_url
        )
    }

    fun navigateToGameHome(
        context: Context
    ) {
        val intent = Intent(context, GameHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Shows GameLandingDialog under the tag "game_landing", passing the callback to it unchanged.
     */
    fun navigateToGameLandingPrompt(
        function: () -> Unit = {}
    ) {
        val fm = AppHelper.getFragmentManager()
        if (fm != null) {
            val fragment = GameLandingDialog(function)
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
            val ft = fm.beginTransaction()
            ft.add(0, fragment, "game_landing").commitAllowingStateLoss()
        }
    }

    fun navigateToHome(context: Context
    ) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun navigateToInstagram(context: Context) {
        SKDebug.current.info("navigateToInstagram")
        openAppOrWebLink(
            context,
            R.string.instagram_package,
            R.string.instagram_app_url,
            R.string.instagram_web_url
        )
    }

    /**
     * Records the members-only prompt for the link, then forwards to navigateToSignIn with the
     * same arguments.
     */
    fun navigateToMembersOnly(
        context: Context,
        isClassicPlayer: Boolean = false,
        link: OnboardingCarouselLink
    ) {
        AnalyticsRepositoryImpl.current.promptMembersOnly(link)
        navigateToSignIn(context, isClassicPlayer, link)
    }

    fun navigateToOnboarding(
        context: Context,
        isHome: Boolean
    ) {
        val intent = Intent(context, OnboardingActivity::class.java)
        // The isHome flag is passed as manualOnboarding, so the onboarding screen learns it was
        // opened by hand rather than on first run.
        encodeExtras(intent, OnboardingContentViewModel(manualOnboarding = isHome))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun navigateToPlaylistDetail(
        context: Context,
        playlist: PlaylistViewModel,
        from: String?
            ) {
        // A null playlist id is logged as an empty string; from may be null and is passed through
        // as is.
        AnalyticsRepositoryImpl.current.selectPlaylist(
            playlist.playlistModel.name,
            playlist.playlistModel.id ?: "",
            from
        )
        val intent = Intent(context, PlaylistDetailActivity::class.java)
        encodeExtras(intent, playlist)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun navigateToPremiumSubscription(
        link: ProfileLink? = ProfileLink.PremiumNoAds
    ) {
        val fm = AppHelper.getFragmentManager()
        if (fm != null) {
            val fragment = PremiumFragment(link ?: ProfileLink.PremiumNoAds)
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
            val ft = fm.beginTransaction()
            ft.add(0, fragment, "premium_dialog").commitAllowingStateLoss()
        }
    }

    fun navigateToPrivacyLink(context: Context) {
        SKDebug.current.info("navigateToPrivacy")
        openWebLink(context, context.resources.getString(R.string.privacy_link))
    }

    fun navigateToProfile(
        context: Context,
        profileViewModelParams: ProfileViewModelParams? = null
    ){
        // Without NEW_TASK the context should be an Activity; extras are only added when params
        // are given.
        val intent = Intent(context, ProfileActivity::class.java)
        profileViewModelParams?.let { encodeExtras(intent, it) }
        context.startActivity(intent)
    }

    fun navigateToSearchArtist(
        context: Context
    ){
        context.startActivity(Intent(context, ArtistSearchActivity::class.java))
    }

    /**
     * A null context makes this a no-op. The plain-text send intent is wrapped in a chooser so the
     * user picks the target app.
     */
    fun navigateToShare(context: Context?, shareText: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sendIntent.type = "text/plain"
        context?.startActivity(Intent.createChooser(sendIntent, null))
    }

    fun navigateToSignIn(
        context: Context,
        isClassicPlayer: Boolean = false,
        link: OnboardingCarouselLink
    ) {
        // Opens onboarding in sign-in mode (signIn = true), carrying the carousel link. No
        // NEW_TASK flag is set, so an Activity context is expected.
        val intent = Intent(context, OnboardingActivity::class.java)
        // The isClassicPlayer flag is passed on as subscribe, so that path goes on to the
        // subscription after signing in.
        encodeExtras(intent, OnboardingContentViewModel(signIn = true, subscribe = isClassicPlayer, onBoardingCarouselLink = link))
        context.startActivity(intent)
    }

    fun navigateToSongRequest(
        context: Context,
        from: String
    ) {
        // The request source is logged before the screen starts, and no extras are passed to it.
        AnalyticsRepositoryImpl.current.songRequest(from)
        context.startActivity(Intent(context, SongRequestActivity::class.java))
    }

    fun navigateToSplash(
        context: Context
    ) {
        context.startActivity(Intent(context, SplashActivity::class.java))
    }

    fun navigateToTermsAndConditions(context: Context) {
        SKDebug.current.info("navigateToTermsAndConditions")
        openWebLink(context, context.resources.getString(R.string.terms_and_conditions))
    }

    fun navigateToTwitter(context: Context) {
        SKDebug.current.info("navigateToTwitter")
        openAppOrWebLink(
            context,
            R.string.twitter_package,
            R.string.twitter_app_url,
            R.string.twitter_web_url
        )
    }

    /**
     * Public entry point for arbitrary URLs; it adds nothing beyond openWebLink's logging and
     * activity check.
     */
    fun navigateToWebLink(context: Context, url: String) {
        openWebLink(context, url)
    }

    fun navigateToYouTube(context: Context) {
        SKDebug.current.info("navigateToYouTube")
        openAppOrWebLink(
            context,
            R.string.youtube_package,
            R.string.youtube_app_url,
            R.string.youtube_web_url
        )
    }

    /**
     * The queue is the current value of artist.songs, or an empty list when it is null. With the
     * default null selectedSong, playContent returns early and no player opens.
     */
    fun playArtistSongs(
        context: Context,
        selectedSong: SongViewModel? = null,
        artist: ArtistDetailViewModel
    ) {
        SKDebug.current.info("playArtistSongs")

        val selectedSongs = artist.songs.value ?: listOf()
        val model = PlayableContentModel(
            selectedSong = selectedSong,
            title = artist.artistName.value,
            songs = selectedSongs
        )
       playContent(context, model)
    }

    fun playPlaylistSongs(
        context: Context,
        selectedSong: SongViewModel? = null,
        playlist: PlaylistViewModel,
        songs: List<SongViewModel>
    ) {
        SKDebug.current.info("playPlaylistSongs")
        // Logged before playContent, so the queue event is recorded even when selectedSong is null
        // and nothing plays. A null playlist id is sent as the text "null", because toString on a
        // null value returns it.
        AnalyticsRepositoryImpl.current.queuePlaylist(playlist.name(), playlist.playlistModel.id.toString())

        val model = PlayableContentModel(
            selectedSong = selectedSong,
            title = playlist.playlistModel.name,
            subTitle = playlist.playlistBy(),
            songs = songs
        )
        playContent(context, model)
    }

    /**
     * Builds a one-song queue; since selectedSong is always set here, a player always opens, beta
     * or classic depending on support.
     */
    fun playSong(
        context: Context,
        song: SongViewModel
    ) {
        SKDebug.current.info("playSong ${song.songTitle}")

        val model = PlayableContentModel(
            selectedSong = song,
            songs = listOf(song)
        )
        playContent(context, model)
    }

    /**
     * The title is a fixed literal. selectedSong is non-null, so a player always opens; it is
     * expected to be one of topTrendingSongs, though nothing checks this.
     */
    fun playTopTrending(
        context: Context,
        selectedSong: SongViewModel,
        topTrendingSongs: List<SongViewModel>
    ) {
        SKDebug.current.info("playTopTrending")

        val model = PlayableContentModel(
            selectedSong = selectedSong,
            title = "Top Trending",
            songs = topTrendingSongs
        )
       playContent(context, model)
    }

    /**
     * Opens the beta player with no extras and no NEW_TASK flag; unlike the play methods, it
     * builds no model.
     */
    fun showBetaPlayer(context: Context) {
    context.startActivity(Intent(context, BetaPlayerActivity::class.java))
    }

    /**
     * Classic-player counterpart of showBetaPlayer, again with no model extras.
     */
    fun showMediaPlayer(context: Context){
        context.startActivity(Intent(context, MediaPlayerActivity::class.java))
    }

    // Uses the beta player when the selected song supports it, otherwise the classic player
    private fun playContent(context: Context, model: PlayableContentModel) {
        // Returns without launching or logging when no song is selected.
        val selectedSong = model.selectedSong ?: return
        // Example: a song whose id the shared view model reports as beta-supported sets ELF_PLAYER
        // and opens BetaPlayerActivity. Any other song sets CLASSIC_PLAYER and opens
        // MediaPlayerActivity. The type is written before the launch, so anything reading it sees
        // the choice as the player starts.
        if (VideoPlayerService.instance().viewModel.isBetaPlayerSupported(selectedSong.id)) {
            VideoPlayerService.instance().viewModel.mediaPlayerType = MediaPlayerViewModel.MediaPlayerType.ELF_PLAYER
            launchBetaPlayer(context, model)
        } else {
            VideoPlayerService.instance().viewModel.mediaPlayerType = MediaPlayerViewModel.MediaPlayerType.CLASSIC_PLAYER
            launchClassic(context, model)
        }
    }

    /**
     * Logs only when a selected song has a title. A null song id is sent as the text "null", and
     * the third argument is always null.
     */
    private fun logSelectSong(model: PlayableContentModel?) {
        if (model != null && model.selectedSong?.songTitle != null){
            AnalyticsRepositoryImpl.current.selectSong(
                model.selectedSong.songTitle,
                model.selectedSong?.id.toString(),
                null
            )
        }

    }

    companion object {
        /**
         * Declared var, so the shared instance can be swapped out, for example in tests.
         */
        var instance = Navigator()
    }
}
