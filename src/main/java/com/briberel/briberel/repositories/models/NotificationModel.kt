/*
 * Notification record whose properties all have defaults; Firestore maps its id to the stored
 * field message_CacId.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class NotificationModel(
    val body: String = "",
    val image: String = "",
    val payload: Payload? = null,
    val pushedAt: Timestamp? = null,
    val title: String = "",
    @JvmField @PropertyName("message_CacId") val id: String = ""
)
