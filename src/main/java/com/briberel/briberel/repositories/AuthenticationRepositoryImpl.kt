/*
 * Connects Firebase sign-in to the app's other repositories and to purchase, analytics and crash
 * reporting services. An auth state listener registered at construction reports each signed-in
 * user to analytics and RevenueCat, and logs RevenueCat out when no user is present. The public
 * flows signIn, signOut and deleteUser emit a loading state, then success or failure, on the IO
 * dispatcher. signOut and deleteUser end by running signIn again, which either reuses the current
 * Firebase user or creates an anonymous one. setCurrentUser stores the user in the user repository
 * and starts the dependent repositories, some at once and some only after playlists or profile
 * report success.
 */
package com.briberel.briberel.repositories

import android.app.Activity
import android.content.Context

import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

import com.microsoft.appcenter.AppCenter

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith

import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.FirebaseUserExtensionKt.logUser
import com.briberel.briberel.viewmodels.SignedInStateChangeEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * Authentication Repository Implementation
 *
 * Class that implements the methods for the Authentication
 */
class AuthenticationRepositoryImpl(
    private val userRepository: UserRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
    private val profileRepository: ProfileRepository,
    private val mediaRepository: MediaRepository,
    private val favouritesRepository: FavouritesRepository,
    private val downloadMediaRepository: DownloadMediaRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val songDownloadManagerRepository: SongDownloadManagerRepository,
    private val songsRepository: SongsRepository,
    private val gameScoresRepository: GameScoresRepository,
    private val eventBus: EventBus
) : AuthenticationRepository {
    //region Properties
    override var emailLink: String? = null
    /**
     * Firebase calls this on every auth change. It is added in init and never removed in this
     * class.
     */
    private var authListener: FirebaseAuth.AuthStateListener =
        FirebaseAuth.AuthStateListener { firebaseAuth ->
            val user = firebaseAuth.currentUser
            if (user != null) {
                // getIdToken(true) forces a token refresh so the sign-in provider can be read.
                // Analytics is sent only if the refresh succeeds. For example, provider "password"
                // is reported as "EmailLink", and a null provider as "UNKNOWN".
                user.getIdToken(true).addOnSuccessListener { tokenResult ->
                    analyticsRepository.authStateChangeSignInSuccess(
                        user.uid,
                        tokenResult.signInProvider?.replace("password", "EmailLink") ?: "UNKNOWN"
                    )
                    logUser(user)
                }

                // RevenueCat is only touched when it is configured and the user passes isLoggedIn.
                // Otherwise no RevenueCat login or attribute is set for this user.
                if (Purchases.isConfigured && user.isLoggedIn()) {
                    // Logs RevenueCat in with the Firebase uid, so purchases are keyed to the same
                    // id. Errors go to App Center extra analytics as an Exception built from the
                    // error code and message.
                    Purchases.sharedInstance.logInWith(
                        user.uid,
                        onError = { error ->
                            extraAnalyticsRepository.revenueCatLoginError(
                                Exception("${error.code} : ${error.message}")
                            )
                        }
                    ) { customerInfo, created ->
                        SKDebug.current.purchase("revenuecat logIn (created user: $created) for Signed In user: ${user.uid}")
                        analyticsRepository.revenueCatLoginSuccess(user.uid)
                    }
                    // These attributes are set straight after the login call starts, without
                    // waiting for its callback. Missing fields are sent as the literal "UNKNOWN".
                    Purchases.sharedInstance.setEmail(user.email ?: "UNKNOWN")
                    Purchases.sharedInstance.setDisplayName(user.displayName ?: "UNKNOWN")
                    Purchases.sharedInstance.setPhoneNumber(user.phoneNumber ?: "UNKNOWN")
                }
            } else {
                SKDebug.current.user("AuthStateListener signed out")
                // Reached whenever Firebase has no current user, including right after signOut or
                // a deletion.
                Purchases.sharedInstance.logOut()
            }
        }

    //endregion

    //region Init or Constructor

    init {
        // Firebase also calls a listener once when it is registered, so the current auth state is
        // reported as soon as the repository is built.
        FirebaseAuth.getInstance().addAuthStateListener(authListener)
    }

    //endregion

    //region Functions
    private fun setCurrentUser() {
        SKDebug.current.user("setUserSignedIn *****")

        // Set before any repository below is started.
        userRepository.user = FirebaseAuth.getInstance().currentUser
        this.userRepository.user?.let { logUser(it) }

        // Runs in its own unbound coroutine, so setCurrentUser and the later start calls don't
        // wait for songs start-up.
        CoroutineScope(Dispatchers.IO).launch {
            songsRepository.startUp()
        }

        profileRepository.startUp()
        mediaRepository.startUp()
        downloadMediaRepository.startUp()
        mediaContentRepository.start()

        songDownloadManagerRepository.start()

        // Favourites start on every Success emitted by playlistsUpdated, so several successes
        // start them several times; other states are ignored. Each setCurrentUser call launches
        // another such collector.
        CoroutineScope(Dispatchers.IO).launch {
            mediaRepository.playlistsUpdated().collect { result ->
                when (result) {
                    is State.Success -> {
                        favouritesRepository.startUp()
                    }
                    else -> {}
                }
            }
        }

        // Same pattern as above: game scores start on each Success from profileUpdated.
        CoroutineScope(Dispatchers.IO).launch {
            profileRepository.profileUpdated().collect { result ->
                when (result) {
                    is State.Success -> {
                        gameScoresRepository.startUp()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * This method is a wrapper around the delete user Firebase task.
     *
     * @return whether the user was deleted successfully
     */
    private suspend fun deleteUserTask(context: Context): Boolean =
        suspendCancellableCoroutine { cont ->
            AuthUI.getInstance().delete(context).addOnCompleteListener {
                // The lambda runs only if the coroutine was cancelled before the result could be
                // delivered, and it logs the cause.
                cont.resume(it.isSuccessful) { exception ->
                    SKDebug.current.user("delete user error : ${exception.message}")
                }
            }
        }

    /**
     * Delete the user currently signed in.
     *
     * @param context [Context]
     * @return [Flow<State<FirebaseUser>>]
     */
    override fun deleteUser(context: Context): Flow<State<FirebaseUser>> = flow {
        emit(State.loading())
        // After a successful delete, signIn runs again. With no current user it signs in
        // anonymously, so the flow ends with the new anonymous user's state.
        if (deleteUserTask(context)) {
            signIn().collect {
                emit(it)
            }
        } else {
            // An unsuccessful task gives a plain failure. Exceptions thrown anywhere upstream,
            // including inside signIn, are handled by catch below.
            emit(
                State.failed("Delete failed")
            )
        }
    }.catch {
        // Turns any upstream exception into a failed state instead of ending the collector with an
        // error.
        emit(State.failed(it))
    }.flowOn(Dispatchers.IO)

    /**
     * @param result result of the sign in flow
     * @param listener [SignInListener] notified of the outcome
     * @param provider [SignInProvider] used to sign in
     */
    override fun processSignInResult(
        result: FirebaseAuthUIAuthenticationResult,
        listener: SignInListener,
        provider: SignInProvider
    ) {

        SKDebug.current.user("processSignInResult ${result}.resultCode")

        // RESULT_OK means the FirebaseUI flow finished with a signed-in user.
        if (result.resultCode == Activity.RESULT_OK) {
            userSignedIn(listener, provider)
        } else {
            SKDebug.current.user("onActivityResult error : Sign in failed. User canceled the sign-in flow using the back button")

            // On this error the anonymous account could not be upgraded because the credential
            // already belongs to another account. The code then signs in with that credential,
            // switching Firebase to the existing account.
            if (result.idpResponse?.error?.errorCode == ErrorCodes.ANONYMOUS_UPGRADE_MERGE_CONFLICT) {
                SKDebug.current.user("Merge conflict - Attempt to login")
                result.idpResponse?.credentialForLinking?.let { resolveCredential ->
                    FirebaseAuth.getInstance().signInWithCredential(resolveCredential)
                        .addOnSuccessListener {
                            SKDebug.current.user("onActivityResult Logged In : Signed in with linked credential")
                            // Only the success path is handled. If signInWithCredential fails, the
                            // listener is never called.
                            userSignedIn(listener, provider)

                        }
                } ?: run {
                    // Without a linking credential, the conflict is reported in the same way as
                    // the other errors.
                    result.idpResponse?.error?.let { exception ->
                        extraAnalyticsRepository.signInError(provider, exception)
                        exception.message?.let {
                            analyticsRepository.onboardingSignedInFailed(
                                provider,
                                it
                            )
                        }
                        listener.loginFailed("This email has already signed in using a different method, please try again and select the login provider used previously with this account.")
                    }
                }
            } else {
                // When idpResponse or its error is null, for example when the user backs out,
                // nothing is logged and the listener is not called.
                result.idpResponse?.error?.let { exception ->
                    extraAnalyticsRepository.signInError(provider, exception)
                    exception.message?.let {
                        analyticsRepository.onboardingSignedInFailed(
                            provider,
                            it
                        )
                    }
                    listener.loginFailed("This email has already signed in using a different method, please try again and select the login provider used previously with this account.")
                }
            }
        }
    }

    /**
     * Syntactic sugar used to reduce any code added in [processSignInResult]
     *
     * @param listener [SignInListener] notified of the successful login
     * @param provider [SignInProvider] used to sign in
     */
    private fun userSignedIn(
        listener: SignInListener,
        provider: SignInProvider
    ) {
        SKDebug.current.user("onActivitySuccess")

        // Analytics first, then setCurrentUser, then loginSuccess. Repositories are therefore
        // started, or their coroutines launched, before the listener learns of the success.
        analyticsRepository.onboardingSignedInSuccess(provider)

        setCurrentUser()
        listener.loginSuccess()
    }

    /**
     * This method is a wrapper around the signOut Firebase task.
     *
     * @return whether the user has been signed out successfully
     */
    private suspend fun signOutUserTask(context: Context): Boolean =
        suspendCancellableCoroutine { cont ->
            AuthUI.getInstance().signOut(context).addOnCompleteListener {
                // Same pattern as deleteUserTask: a completed task resumes with its success flag,
                // and cancellation is only logged.
                cont.resume(it.isSuccessful) { exception ->
                    SKDebug.current.user("user sign out error : ${exception.message}")
                }
            }
        }

    /**
     * Sign out the user currently signed in.
     *
     * @param context [Context]
     * @return [Flow<State<FirebaseUser>>]
     */
    override fun signOut(context: Context): Flow<State<FirebaseUser>> = flow {
        emit(State.loading())
        // As in deleteUser, a successful sign-out is followed by signIn, which creates a fresh
        // anonymous session.
        if (signOutUserTask(context)) {
            signIn().collect {
                emit(it)
            }
        } else {
            emit(
                State.failed("Logout failed")
            )
        }
    }.catch {
        emit(State.failed(it))
    }.flowOn(Dispatchers.IO)

    /**
     * Sign in the current user, or sign in anonymously when no user is signed in.
     * @return [Flow<State<FirebaseUser>>] emit the [State.Loading], [State.Success] and [State.Failed]
     */
    override fun signIn(): Flow<State<FirebaseUser>> = flow {
        emit(State.loading())

        val auth = FirebaseAuth.getInstance()
        val firebaseUser = auth.currentUser
        // An existing user, anonymous or not, is reused. setCurrentUser starts the repositories
        // and that user is emitted.
        if (firebaseUser != null) {

            setCurrentUser()
            emit(State.success(firebaseUser))
        } else {
            // await suspends until the anonymous sign-in task completes. A failed task throws, and
            // catch turns that into a failed state.
            val it = auth.signInAnonymously().await()

            //user signed in
            userRepository.user = it?.user
            // If the result has no user, nothing is emitted after loading, although the event
            // below still fires.
            userRepository.user?.let { firebaseUser ->

                logUser(firebaseUser)
                emit(State.success(firebaseUser))
            }

            // This branch does not call setCurrentUser. Only the user repository is set and the
            // sign-in state change event is fired, so the repositories are not started here.
            eventBus.invokeEvent(SignedInStateChangeEvent())
        }

        // Runs for both branches, tying App Center, Analytics and Crashlytics reports to the same
        // uid.
        userRepository.user?.let { user ->
            user.uid?.let { userId ->

                AppCenter.setUserId(userId)
                Firebase.analytics.setUserId(userId)
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }
        }
    }.catch {
        // Same failure mapping as in deleteUser and signOut.
        emit(State.failed(it))
    }.flowOn(Dispatchers.IO)

    //endregion
}
