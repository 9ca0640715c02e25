// Stand-in for the Google Cast framework's options (com.google.android.gms.cast.framework): the
// OptionsProvider the manifest names and the CastOptions it builds. Any receiver id is accepted;
// no receiver is ever reached.
package com.google.android.gms.cast.framework

import android.content.Context
import com.google.android.gms.cast.framework.media.CastMediaOptions

interface OptionsProvider {
    fun getCastOptions(context: Context): CastOptions

    fun getAdditionalSessionProviders(context: Context): List<SessionProvider>?
}

/** Makes sessions of another kind than Cast; the app adds none. */
abstract class SessionProvider

class CastOptions private constructor(
    val receiverApplicationId: String,
    val stopReceiverApplicationWhenEndingSession: Boolean,
    val castMediaOptions: CastMediaOptions?
) {
    class Builder {
        private var receiverApplicationId = ""
        private var stopReceiverApplicationWhenEndingSession = false
        private var castMediaOptions: CastMediaOptions? = null

        fun setReceiverApplicationId(receiverApplicationId: String) = apply { this.receiverApplicationId = receiverApplicationId }

        fun setStopReceiverApplicationWhenEndingSession(stop: Boolean) = apply { stopReceiverApplicationWhenEndingSession = stop }

        fun setCastMediaOptions(castMediaOptions: CastMediaOptions?) = apply { this.castMediaOptions = castMediaOptions }

        fun build() = CastOptions(receiverApplicationId, stopReceiverApplicationWhenEndingSession, castMediaOptions)
    }
}
