/*
 * Builds FirebaseUI sign-in intent builders for email-link and Google sign-in. Each public entry
 * point passes a one-provider list into one shared builder setup that applies Smart Lock, logo,
 * anonymous upgrade and theme. Only the email provider carries action code settings. Callers still
 * call build() on the returned builder to get the intent.
 */
package com.briberel.briberel.managers

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.briberel.briberel.R
import com.firebase.ui.auth.AuthUI
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ActionCodeSettings

class FirebaseSignInHelper {
    companion object{

        /**
         * Handling the code in the app makes the emailed link open this app; false with a null
         * minimum version means the app is neither installed if missing nor version-checked.
         */
        private fun actionCodeSettings(): ActionCodeSettings {
            val acsSettings = ActionCodeSettings.newBuilder()
            acsSettings.setAndroidPackageName("com.briberel.briberel", false, null)
            acsSettings.setHandleCodeInApp(true)
            acsSettings.setUrl("https://briberel.com")
            return acsSettings.build()
        }

        private fun createSignInIntent(providers:List<AuthUI.IdpConfig>): AuthUI.SignInIntentBuilder {
            val authUi = AuthUI.getInstance(FirebaseApp.getInstance())
            // Create and configure the sign-in intent builder
            val builder = authUi.createSignInIntentBuilder()
            // The two flags turn on both saved-credential retrieval and the hint selector.
            builder.setIsSmartLockEnabled(true, true)
            builder.setAvailableProviders(providers)
            builder.setLogo(R.drawable.black_crown_with_name)
            // Email link sign-in with anonymous upgrade requires the same-device flow
            builder.enableAnonymousUsersAutoUpgrade()
            // The theme must resolve to a style resource
            val theme = R.style.GreenTheme
            builder.setTheme(theme)
            return builder
        }

        private fun googleProvider(): ArrayList<AuthUI.IdpConfig>{
            return arrayListOf(AuthUI.IdpConfig.GoogleBuilder().build())
        }

        /**
         * Returns a new list each call, so callers may change it freely.
         */
        fun emailProvider(): ArrayList<AuthUI.IdpConfig> {
            val emailBuilder = AuthUI.IdpConfig.EmailBuilder()
            emailBuilder.enableEmailLinkSignIn()
            emailBuilder.setActionCodeSettings(actionCodeSettings())
            val providers = arrayListOf<AuthUI.IdpConfig>(emailBuilder.build())
            return providers
        }

        fun createSignInForEmailIntent():AuthUI.SignInIntentBuilder{
            return createSignInIntent(emailProvider())
        }

        fun createSignInForGoogleIntent(context: Context):AuthUI.SignInIntentBuilder{
            // Signing out of the Google client drops the remembered account, so the account
            // chooser is shown again.
            GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
            return createSignInIntent(googleProvider())

        }
    }


}
