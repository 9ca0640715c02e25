/*
 * Pairs one chosen media item with an optional URI and JSON text, plus a mutable flag marking it
 * correct.
 */
package com.briberel.briberel.viewmodels.blindkaraoke

import android.net.Uri

import com.briberel.briberel.repositories.models.MediaModel

data class BlindKaraokeSong(
    val song: MediaModel,
    val url: Uri? = null,
    val json: String? = null,
    var correct: Boolean = false
)
