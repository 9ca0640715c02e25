// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): no server. Anonymous sign-in
// makes a user with a generated uid; the current user is kept in SharedPreferences, so a restarted
// app finds the stored user. Answers through real play-services Tasks; state listeners are called
// on the main thread.
package com.google.firebase.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.briberel.stubs.LocalServer
import com.briberel.stubs.StubApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor(context: Context) {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val preferences = context.getSharedPreferences("briberel_stub_auth", Context.MODE_PRIVATE)
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = preferences.getString("uid", null)?.let { uid ->
        FirebaseUser(
            uid,
            preferences.getString("email", null),
            preferences.getString("displayName", null),
            preferences.getString("signInProvider", "anonymous")!!,
            preferences.getString("phoneNumber", null)
        )
    }
        private set

    /** The listener hears the current state at once, then every change. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        Handler(Looper.getMainLooper()).post { listener.onAuthStateChanged(this) }
    }

    /**
     * Each call makes a user with a new uid, even when an anonymous user is already signed in,
     * whereas Firebase returns that user instead.
     */
    fun signInAnonymously(): Task<AuthResult> {
        val uid = UUID.randomUUID().toString().replace("-", "").take(28)
        return Tasks.forResult(AuthResult(setUser(FirebaseUser(uid))))
    }

    /**
     * Always succeeds with the user the credential carries, while Firebase checks the credential
     * with its backend and can fail.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forResult(AuthResult(setUser(credential.user)))

    /** An email sign-in link carries a one-time code and mode=signIn. */
    fun isSignInWithEmailLink(link: String): Boolean = link.contains("oobCode=") && link.contains("mode=signIn")

    fun signOut() {
        setUser(null)
    }

    internal fun setUser(user: FirebaseUser?): FirebaseUser? {
        currentUser = user
        preferences.edit().clear().apply {
            if (user != null) {
                putString("uid", user.uid)
                putString("email", user.email)
                putString("displayName", user.displayName)
                putString("signInProvider", user.signInProvider)
                putString("phoneNumber", user.phoneNumber)
            }
        }.apply()
        Handler(Looper.getMainLooper()).post { listeners.forEach { it.onAuthStateChanged(this) } }
        return user
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAuth = StubApplication.state(FirebaseAuth::class.java) {
            LocalServer.start()
            FirebaseAuth(it)
        }
    }
}
