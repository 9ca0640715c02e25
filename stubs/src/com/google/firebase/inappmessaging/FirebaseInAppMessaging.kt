// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging): there is no campaign
// server, so no message ever arrives and there is nothing to suppress.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {
    fun setMessagesSuppressed(areMessagesSuppressed: Boolean) {
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        /**
         * Unlike Firebase, works without an initialized FirebaseApp.
         */
        @JvmStatic
        fun getInstance() = instance
    }
}
