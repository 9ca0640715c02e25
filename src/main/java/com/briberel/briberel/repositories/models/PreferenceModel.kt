/*
 * Holds stored preferences, one-off prompt flags, play counters and text-sweep customisation
 * choices as one mutable record.
 */
package com.briberel.briberel.repositories.models

import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour
import com.briberel.lyrictrackerdroid.model.ReadTextColour
import java.util.Date

/**
 * Every property has a default, so PreferenceModel() builds a blank record. The dates, counters,
 * hintIndex, version and audioPermissionGranted start as null rather than zero or false, so null
 * means not yet set. The map and set start as new empty collections for each instance, but their
 * nullable types still allow null. The data class copy() is shallow, so a copy shares the same map
 * and set.
 */
data class PreferenceModel(
    var downloadWifiOnly: Boolean = false,
    var lastOnlineDate: Date? = null,
    var lastPremiumPromptDate: Date? = null,
    var lastHomeScreenRefresh: Date? = null,
    var lastConsentDate: Date? = null,
    var lastElfDownloadDate: MutableMap<Int, Date>? = mutableMapOf(),
    var userActionedSignIn: Boolean = false,
    var userActionedArtistSelection: Boolean = false,
    var userActionedGamePrompt: Boolean = false,
    var userActionedCustomiseSweep: Boolean = false,
    var notificationsRead: MutableSet<String>? = mutableSetOf(),
    var hintIndex: Int? = null,
    var partyPassExpires: Date? = null,
    var version: String? = null,
    var audioPermissionGranted: Boolean? = null,
    var userActionedBetaPlay: Boolean = false,
    var showGameOnboarding: Boolean = false,
    var customSweepAnimatedBackgroundColours: AnimatedBackgroundColour? = null,
    var customSweepFontName: String? = null,
    var customSweepReadTextColor: ReadTextColour? = null,
    var gamesPlayed: Int? = null,
    var gameSurveySelected: Boolean = false,
    var bkGamesPlayed: Int? = null,
    var bkSurveySelected: Boolean = false,
    var elfsPlayed: Int? = null,
    var elfSurveySelected: Boolean = false
)
