// Stand-in for the Google Cast framework's media options (com.google.android.gms.cast.framework.media):
// no cast session ever runs, so no media notification is ever shown.
package com.google.android.gms.cast.framework.media

class CastMediaOptions private constructor(val notificationOptions: NotificationOptions?) {
    class Builder {
        private var notificationOptions: NotificationOptions? = null

        fun setNotificationOptions(notificationOptions: NotificationOptions?) = apply { this.notificationOptions = notificationOptions }

        fun build() = CastMediaOptions(notificationOptions)
    }
}

/** How the cast media notification looks; the app gives none. */
class NotificationOptions private constructor()
