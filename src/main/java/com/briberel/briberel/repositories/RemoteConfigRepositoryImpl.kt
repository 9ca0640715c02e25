/*
 * Reads app settings from Firebase Remote Config. Creating the repository applies a 60-second
 * minimum fetch interval and the bundled defaults. Each getter reads the currently active value,
 * so fetched values only appear after refresh has completed. refresh fetches and activates new
 * values and reports any failure to the analytics repository instead of throwing.
 */
package com.briberel.briberel.repositories

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.briberel.briberel.R
import com.briberel.briberel.supporting.SKDebug
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.tasks.await

class RemoteConfigRepositoryImpl(private var extraAnalyticsRepository: AppCenterExtraAnalyticsRepository) :
    RemoteConfigRepository {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * Runs on construction; neither async call is awaited, so the settings and defaults may still
     * be pending when the first getter runs.
     */
    init {
        configureRemoteConfig()
    }

    companion object {
        private const val MinimumDroidVersion = "minimumDroidVersion"
        private const val PromotionKey = "promotion"
        private const val SongRequestAvailableDate = "songRequestAvailableDate"
        private const val SkitNameKey = "skitName"
        private const val preRollVideo = "PreRoll.mp4"
    }

    // Applies the config settings and loads the defaults from R.xml.remote_config_defaults
    private fun configureRemoteConfig() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 60L
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * An empty value falls back to preRollVideo.
     */
    override fun getSkitName(): String {
        val skitName = remoteConfig.getString(SkitNameKey)
        if (skitName.isEmpty()) {
            return preRollVideo
        }
        return skitName
    }

    override fun minimumDroidVersion(): String {
        return remoteConfig.getString(MinimumDroidVersion)
    }

    /**
     * Maps the raw config string to a Promotion through Promotion.getPromotionByName.
     */
    override fun promotion(): Promotion? {
        val promotionName = remoteConfig.getString(PromotionKey)
        return Promotion.getPromotionByName(promotionName)
    }

    override suspend fun refresh() {

        try {

            // A failed fetch leaves the previously active values in use.
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            this.extraAnalyticsRepository.remoteConfigError(e.toString())
        }
    }

    /**
     * Returns the configured date only when it lies in the future.
     */
    override fun songRequestAvailableDate(): LocalDate? {
        val dateString = remoteConfig.getString(SongRequestAvailableDate)
        val date = try {
            // Expects a two-digit day, a short month name and a four-digit year, with the month
            // name parsed in English. Text that cannot be parsed is logged and gives null.
            LocalDate.parse(dateString, DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
        } catch (e: Exception) {
            SKDebug.current.error("Error decoding SongRequestAvailableDate $e")
            null
        }
        // isAfter is strict, so a date equal to today, an earlier date, or a failed parse all give
        // null.
        if (date?.isAfter(LocalDate.now()) == true) {
            return date
        }
        return null
    }
}
