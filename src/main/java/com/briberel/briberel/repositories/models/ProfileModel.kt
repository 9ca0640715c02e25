/*
 * Holds one user's profile as a Firestore document, which is mapped to and from this class by
 * reflection. Every constructor parameter has a default, so Kotlin generates the no-argument
 * constructor that Firestore needs to read stored documents back into it.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.Timestamp
import java.util.Date
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.ServerTimestamp

/**
 * When createdTime is null at write time, Firestore fills in the server's timestamp.
 * overMinimumAge starts false, while premium and hideExplicit stay null until set.
 */
data class ProfileModel(
    @Exclude
    var id: String? = null,
    var userId: String? = null,
    var name: String? = null,
    var email: String? = null,
    var username: String? = null,
    var avatarUrl: String? = null,
    var dob: Date? = null,
    var overMinimumAge: Boolean? = false,
    var premium: Boolean? = null,
    var hideExplicit: Boolean? = null,
    var devices: MutableList<DeviceModel>? = null,
    var favouriteGenres: List<String>? = null,
    var favouritePlaylists: MutableList<String>? = null,
    var favouriteArtists: MutableList<String>? = null,
    var updatedTime: Timestamp? = null,
    var songHighestScores: List<UserHighScoreModel>? = null,
    var totalSongHighestScores: Int? = null,
    var region: String? = null,
    var country: String? = null,
    var purchaseInfo: PurchaseInfoModel? = null,
    @ServerTimestamp
    var createdTime: Timestamp? = null
)
