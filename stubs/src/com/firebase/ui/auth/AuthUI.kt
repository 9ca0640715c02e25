// Stand-in for FirebaseUI Auth (com.firebase.ui.auth.AuthUI): the sign-in intent opens the stand-in
// KickoffActivity, which signs in the user a run or a test set as AuthUI.nextSignInUser (none set:
// the sign-in is cancelled). Sign-out and delete act on the Firebase Auth stand-in.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.briberel.stubs.StubApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class AuthUI private constructor() {
    class IdpConfig private constructor(val providerId: String) {
        class GoogleBuilder {
            fun build() = IdpConfig("google.com")
        }

        class EmailBuilder {
            private var providerId = "password"

            fun enableEmailLinkSignIn() = apply { providerId = "emailLink" }

            /**
             * The settings are dropped and build never checks them, while FirebaseUI's
             * EmailBuilder throws on build when email-link sign-in has no ActionCodeSettings.
             */
            fun setActionCodeSettings(actionCodeSettings: ActionCodeSettings) = this

            fun build() = IdpConfig(providerId)
        }
    }

    class SignInIntentBuilder {
        private var providers: List<IdpConfig> = emptyList()
        private var emailLink: String? = null
        private var anonymousUpgrade = false

        fun setAvailableProviders(providers: List<IdpConfig>) = apply { this.providers = providers }

        /**
         * Logo, theme and Smart Lock choices are not kept here, unlike FirebaseUI, which stores
         * them for its screens.
         */
        fun setLogo(logo: Int) = this

        fun setTheme(theme: Int) = this

        fun setIsSmartLockEnabled(enableCredentials: Boolean, enableHints: Boolean) = this

        fun setEmailLink(emailLink: String) = apply { this.emailLink = emailLink }

        fun enableAnonymousUsersAutoUpgrade() = apply { anonymousUpgrade = true }

        fun build(): Intent = Intent(StubApplication.current, KickoffActivity::class.java)
            .putExtra(KickoffActivity.EXTRA_PROVIDERS, providers.map { it.providerId }.toTypedArray())
            .putExtra(KickoffActivity.EXTRA_EMAIL_LINK, emailLink)
            .putExtra(KickoffActivity.EXTRA_ANONYMOUS_UPGRADE, anonymousUpgrade)
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    fun signOut(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    /** There is no account store behind the stand-in: deleting the user leaves no one signed in. */
    fun delete(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    companion object {
        private class NextSignIn(var user: FirebaseUser? = null)

        /** The account the next sign-in of the running application completes with; taken by that sign-in. */
        @JvmStatic
        var nextSignInUser: FirebaseUser?
            get() = StubApplication.state(NextSignIn::class.java) { NextSignIn() }.user
            set(value) {
                StubApplication.state(NextSignIn::class.java) { NextSignIn() }.user = value
            }

        /**
         * A new AuthUI on each call, whatever app is passed; FirebaseUI returns one instance per
         * FirebaseApp.
         */
        @JvmStatic
        fun getInstance() = AuthUI()

        @JvmStatic
        fun getInstance(app: FirebaseApp) = AuthUI()
    }
}
