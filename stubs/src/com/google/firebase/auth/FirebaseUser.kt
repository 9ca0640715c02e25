// Stand-in for Firebase Auth's user (com.google.firebase.auth.FirebaseUser and UserInfo): the
// signed-in user's ids and profile and a made-up ID token; no server is asked. A run or a test gives
// a sign-in user by building one, e.g. FirebaseUser("u1", "a@example.com", "Ann", "google.com"),
// and setting it as AuthUI.nextSignInUser.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface UserInfo {
    val providerId: String
    val uid: String
    val displayName: String?
    val email: String?
}

class FirebaseUser(
    override val uid: String,
    override val email: String? = null,
    override val displayName: String? = null,
    /** How the user signed in: "anonymous", "google.com", or "password" for an email link. */
    val signInProvider: String = "anonymous",
    val phoneNumber: String? = null
) : UserInfo {
    override val providerId: String get() = "firebase"

    val isAnonymous: Boolean get() = signInProvider == "anonymous"

    /**
     * Any user with an email counts as verified here, while Firebase reports whether the address
     * was confirmed.
     */
    val isEmailVerified: Boolean get() = email != null

    /** The user's own entry, then the one of the provider signed in with (none when anonymous). */
    val providerData: List<UserInfo>
        get() = if (isAnonymous) listOf(this) else listOf(this, ProviderUserInfo(signInProvider, uid, displayName, email))

    /**
     * forceRefresh is ignored, and the token is not a signed JWT as Firebase's ID tokens are.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("stub-id-token.$uid.${System.currentTimeMillis()}", signInProvider))

    private class ProviderUserInfo(
        override val providerId: String,
        override val uid: String,
        override val displayName: String?,
        override val email: String?
    ) : UserInfo
}

class GetTokenResult(val token: String?, val signInProvider: String?)

class AuthResult(val user: FirebaseUser?)

/** A credential for signing in as an existing account, as FirebaseUI hands out on a merge conflict. */
class AuthCredential(val provider: String, internal val user: FirebaseUser)
