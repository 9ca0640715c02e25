/*
 * Declares sign-in, sign-out and account deletion as Flows of State that end in a FirebaseUser,
 * plus the extension below that tells a logged-in user from an anonymous one.
 */
package com.briberel.briberel.repositories

import android.content.Context
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow

/**
 * Signs the user in (anonymously when nobody is signed in), out, or deletes the account; the
 * flows end with the user that is current afterwards.
 */
interface AuthenticationRepository {
    /**
     * A sign-in email link received before the sign-in screen could handle it.
     */
    var emailLink: String?

    fun signIn(): Flow<State<FirebaseUser>>

    fun signOut(context: Context): Flow<State<FirebaseUser>>

    fun deleteUser(context: Context): Flow<State<FirebaseUser>>

    /**
     * Answers through the listener instead of a flow, and needs the provider the sign-in used.
     */
    fun processSignInResult(result: FirebaseAuthUIAuthenticationResult, listener: SignInListener, provider: SignInProvider)
}

/**
 * An anonymous user is signed in but not logged in.
 */
fun FirebaseUser.isLoggedIn(): Boolean = !isAnonymous
