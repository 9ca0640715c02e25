// Stand-in for FirebaseUI Auth's sign-in response (com.firebase.ui.auth.IdpResponse, ErrorCodes,
// FirebaseUiException): what the stand-in sign-in screen answers, carried in its result Intent.
package com.firebase.ui.auth

import android.content.Intent
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser

/**
 * Only the merge-conflict code is defined here; FirebaseUI's ErrorCodes has more.
 */
object ErrorCodes {
    const val ANONYMOUS_UPGRADE_MERGE_CONFLICT = 5
}

class FirebaseUiException(val errorCode: Int, message: String) : Exception(message)

class IdpResponse internal constructor(
    val providerType: String,
    val error: FirebaseUiException?,
    val credentialForLinking: AuthCredential?
) {
    internal fun toIntent(): Intent = Intent().apply {
        putExtra("provider", providerType)
        error?.let {
            putExtra("errorCode", it.errorCode)
            putExtra("errorMessage", it.message)
        }
        credentialForLinking?.user?.let {
            putExtra("linkUid", it.uid)
            putExtra("linkEmail", it.email)
            putExtra("linkDisplayName", it.displayName)
        }
    }

    companion object {
        @JvmStatic
        fun fromResultIntent(resultIntent: Intent?): IdpResponse? {
            val provider = resultIntent?.getStringExtra("provider") ?: return null
            val error = if (resultIntent.hasExtra("errorCode")) {
                FirebaseUiException(resultIntent.getIntExtra("errorCode", 0), resultIntent.getStringExtra("errorMessage") ?: "")
            } else null
            val credential = resultIntent.getStringExtra("linkUid")?.let { uid ->
                AuthCredential(
                    provider,
                    FirebaseUser(uid, resultIntent.getStringExtra("linkEmail"), resultIntent.getStringExtra("linkDisplayName"), provider)
                )
            }
            return IdpResponse(provider, error, credential)
        }
    }
}
