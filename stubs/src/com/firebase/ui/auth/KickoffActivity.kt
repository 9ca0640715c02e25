// Stand-in for FirebaseUI Auth's sign-in screen (com.firebase.ui.auth.KickoffActivity): shows
// nothing and finishes at once with the sign-in result for AuthUI.nextSignInUser. Without one the
// user backed out (RESULT_CANCELED, no response). With anonymous upgrade on, an anonymous current
// user is upgraded in place when the given user has its uid; a user with another uid is an existing
// account, answered as FirebaseUI does with a merge conflict and a credential to sign in with.
package com.firebase.ui.auth

import android.app.Activity
import android.os.Bundle
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth

class KickoffActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = AuthUI.nextSignInUser
        AuthUI.nextSignInUser = null
        val auth = FirebaseAuth.getInstance()
        val current = auth.currentUser
        // Any set user signs in, whatever providers or email link the intent carries; FirebaseUI
        // offers only the providers it was given.
        if (user == null) {
            setResult(RESULT_CANCELED)
        } else if (intent.getBooleanExtra(EXTRA_ANONYMOUS_UPGRADE, false) && current != null &&
            current.isAnonymous && current.uid != user.uid
        ) {
            val error = FirebaseUiException(ErrorCodes.ANONYMOUS_UPGRADE_MERGE_CONFLICT, "User has already linked the given provider.")
            setResult(RESULT_CANCELED, IdpResponse(user.signInProvider, error, AuthCredential(user.signInProvider, user)).toIntent())
        } else {
            auth.signInWithCredential(AuthCredential(user.signInProvider, user))
            setResult(RESULT_OK, IdpResponse(user.signInProvider, null, null).toIntent())
        }
        finish()
    }

    companion object {
        const val EXTRA_PROVIDERS = "briberel.stub.providers"
        const val EXTRA_EMAIL_LINK = "briberel.stub.email_link"
        const val EXTRA_ANONYMOUS_UPGRADE = "briberel.stub.anonymous_upgrade"
    }
}
