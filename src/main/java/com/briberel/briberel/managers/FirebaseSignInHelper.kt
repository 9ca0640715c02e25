package com.briberel.briberel.managers

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.briberel.briberel.R
import ie.h_2
import j9.c_2
import j9.d_2
import j9.e_2
import ve.b_2

class FirebaseSignInHelper {
    companion object{

        private fun actionCodeSettings(): b_2 {
            val acsSettings = ve.a_2()
            acsSettings.c = "com.briberel.briberel"
            acsSettings.d = false
            acsSettings.e = null
            acsSettings.f = true
            acsSettings.a = "https://briberel.com"
            return b_2(acsSettings)
        }

        /**
         * Throws IllegalStateException or IllegalArgumentException rather than returning a
         * half-built builder.
         */
        private fun createSignInIntent(providers:List<d_2>): e_2 {
            val authUi = j9.f_2.a(h_2.d())
            // Create and configure the sign-in intent builder
            val builder = e_2(authUi)
            builder.d = true
            builder.e = true
            builder.b(providers)
            builder.b = R.drawable.black_crown_with_name
            builder.h = true
            // Email link sign-in with anonymous upgrade requires the same-device flow
            val configs = builder.a
            for (i in 0 until configs.size) {
                val config = configs[i] as d_2
                // Default is true, so a provider that never set "force_same_device" passes; only
                // an explicit false fails this check.
                if (config.a == "emailLink" && !config.a().getBoolean("force_same_device", true)) {
                    throw IllegalStateException("You must force the same device flow when using email link sign in with anonymous user upgrade")
                }
            }
            // The theme must resolve to a style resource
            val theme = R.style.GreenTheme
            val app = builder.f.a
            app.a()
            val appContext = app.a
            val args = arrayOfNulls<Any>(0)
            try {
                // getResourceTypeName throws NotFoundException for an unknown id, and returns
                // another type name for ids that are not styles; both cases end in the same
                // IllegalArgumentException.
                if ("style" != appContext.resources.getResourceTypeName(theme)) {
                    throw IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", *args))
                }
            } catch (e: Resources.NotFoundException) {
                throw IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", *args))
            }
            builder.c = theme
            return builder
        }

        private fun googleProvider(): ArrayList<d_2>{
            return arrayListOf(c_2("google.com").f())
        }

        /**
         * Returns a new single-element list on every call.
         */
        fun emailProvider(): ArrayList<d_2> {
            val emailBuilder = j9.b_2()
            emailBuilder.b = "emailLink"
            (emailBuilder.a as Bundle).putParcelable("action_code_settings", actionCodeSettings())
            val providers = arrayListOf<d_2>(emailBuilder.f())
            return providers
        }

        fun createSignInForEmailIntent():e_2{
            return createSignInIntent(emailProvider())
        }

        fun createSignInForGoogleIntent(context: Context):e_2{
            // Signing out of the Google client first clears the cached account, so each sign-in
            // run shows the account chooser instead of reusing the last account.
            GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
            return createSignInIntent(googleProvider())

        }
    }


}
