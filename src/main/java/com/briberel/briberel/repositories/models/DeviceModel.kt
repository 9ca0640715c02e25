/*
 * Describes one device; every parameter has a default, so Kotlin generates the no-argument
 * constructor Firestore mapping needs.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.firestore.Exclude

data class DeviceModel (
    @field:Exclude
    var id: String? = null,
    var deviceId: String? = null,
    var pnsToken: String? = null,
    var pnsSubscribed: Boolean = false,
    var deviceType: String? = null,
    var deviceModel: String? = null,
    var deviceMake: String? = null,
    var osVersion: String? = null,
    var idiom: String? = null,
    var version: String? = null)
{
    companion object {
        const val DroidDeviceType = "Droid"

    }
}
