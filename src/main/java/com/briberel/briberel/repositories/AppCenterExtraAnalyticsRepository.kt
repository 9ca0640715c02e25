/*
 * Declares the failure and lifecycle reports the app sends. Each is one method whose parameters
 * carry the details worth recording, such as the song, file, topic or provider involved.
 * Implementations decide how each report is sent; callers only pass the error text or exception.
 */
package com.briberel.briberel.repositories

/**
 * Error and lifecycle reports beyond the plain analytics events: each one is an App Center event
 * named after the method, and errors also go to the crash reporters.
 */
interface AppCenterExtraAnalyticsRepository {
    fun appStartupSupportExtra(playServicesInstalled: Boolean)
    fun blogDownloadError(error: String)
    fun datePreferenceDecoding(error: Exception)
    /**
     * songId is an Int here and in the song download calls, but a String in loadSongUrlFailed.
     */
    fun decodingElfError(error: Exception, songId: Int)
    fun deepLinkError(deepLinkType: String, deepLinkData: String, error: String)
    fun errorLoadingSkit(error: String)
    fun homeScreenError(error: String)
    fun homeScreenErrorUsedCache(error: String)
    fun loadIconFailed(filename: String, error: String)
    fun loadSongUrlFailed(songId: String, error: String)
    fun onEnteredBackground()
    fun onEnteredForeground(durationDormant: String)
    /**
     * Takes the raw JSON that failed to decode rather than an exception.
     */
    fun preferenceDecodingFailed(json: String)
    fun pushServiceGetTokenFailed(error: Exception)
    fun pushServiceTopicSubscribeFailed(topic: String, error: Exception)
    fun remoteConfigError(error: String)
    fun restorePremiumError(error: String, message: String, underlyingErrorMessage: String)
    fun revenueCatLoginError(error: Exception)
    fun signInError(provider: SignInProvider, error: Exception)
    fun songElfDownloadError(songTitle: String, songId: Int, filePath: String, exception: Exception)
    fun songError(songTitle: String, songId: Int, songUrl: String, error: Exception)
    fun startPlayingError(error: Exception)
    fun startRecordingError(error: Exception)
    fun stopRecordingError(error: Exception)
    fun subscribePremiumError(error: String, message: String, underlyingErrorMessage: String)
}
