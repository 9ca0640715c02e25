// Stand-in for FirebaseUI Auth's activity result contract
// (com.firebase.ui.auth.FirebaseAuthUIActivityResultContract): launches the sign-in Intent and
// reads the stand-in sign-in screen's result.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult

class FirebaseAuthUIActivityResultContract : ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?) =
        FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent))
}
