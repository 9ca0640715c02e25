package com.briberel.briberel.repositories.models

import serialization.JsonKey
import timestamps.PushTimestamp

/**
 * Text fields default to empty strings rather than null when a key is absent.
 */
data class NotificationModel(
    val body: String = "",
    val image: String = "",
    val payload: Payload? = null,
    val pushedAt: PushTimestamp? = null,
    val title: String = "",
    @JvmField @JsonKey("message_CacId") val id: String = ""
)
