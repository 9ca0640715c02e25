package com.briberel.briberel.repositories.models

import ie.o_2
import java.util.Date
import wf.f0_2
import wf.h_2

/**
 * Every property is a nullable var with a default, so Kotlin also emits a no-argument constructor
 * and fields can be set one by one. overMinimumAge starts as false rather than null, so an unset
 * profile reads as not over age.
 */
data class ProfileModel(
    @h_2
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
    var devices: List<DeviceModel>? = null,
    var favouriteGenres: List<String>? = null,
    var favouritePlaylists: List<String>? = null,
    var favouriteArtists: List<String>? = null,
    var updatedTime: o_2? = null,
    var songHighestScores: List<UserHighScoreModel>? = null,
    var totalSongHighestScores: Int? = null,
    var region: String? = null,
    var country: String? = null,
    var purchaseInfo: PurchaseInfoModel? = null,
    @f0_2
    var createdTime: o_2? = null
)
