// Stand-in for Firebase Auth's ActionCodeSettings (com.google.firebase.auth): the settings of an
// email sign-in link, kept as given; no email is ever sent.
package com.google.firebase.auth

class ActionCodeSettings private constructor(
    val url: String?,
    val handleCodeInApp: Boolean,
    val androidPackageName: String?
) {
    class Builder {
        private var url: String? = null
        private var handleCodeInApp = false
        private var androidPackageName: String? = null

        fun setUrl(url: String) = apply { this.url = url }

        fun setHandleCodeInApp(status: Boolean) = apply { handleCodeInApp = status }

        /**
         * installIfNotAvailable and minimumVersion are dropped here, while Firebase's builder
         * keeps both in the settings it builds.
         */
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) =
            apply { androidPackageName = packageName }

        fun build() = ActionCodeSettings(url, handleCodeInApp, androidPackageName)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
