/*
 * Supplies the Cast framework's configuration. It sets the receiver application id, stops the
 * receiver app when a session ends, and attaches media options built with a null notification
 * options value. No additional session providers are offered, since getAdditionalSessionProviders
 * returns null.
 */
package com.briberel.briberel.ui.mediaplayers

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {

        val notificationOptions = null
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(APP_ID_DEFAULT_RECEIVER_WITH_DRM)
            .setStopReceiverApplicationWhenEndingSession(true)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }

    companion object{
        private const val APP_ID_DEFAULT_RECEIVER_WITH_DRM = "CAST_RECEIVER_APP_ID"
    }
}
