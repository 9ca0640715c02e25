// Stand-in for the Google Cast framework's CastContext, SessionManager, CastSession and
// SessionManagerListener (com.google.android.gms.cast.framework): there is no Cast device link on
// this machine, so no cast device is ever found and no session ever starts; nothing is sent
// anywhere. The shared context reads the app's OptionsProvider from the manifest meta-data, as the
// real one does, and accepts any receiver id.
package com.google.android.gms.cast.framework

import android.content.Context
import android.content.pm.PackageManager
import com.briberel.stubs.StubApplication
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastContext private constructor(context: Context) {
    val castOptions: CastOptions
    val sessionManager = SessionManager()

    init {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val providerName = checkNotNull(metaData?.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY)) {
            "the manifest names no OptionsProvider under $OPTIONS_PROVIDER_CLASS_NAME_KEY"
        }
        // getAdditionalSessionProviders is never called, while the Cast SDK also asks the provider
        // for those.
        val provider = Class.forName(providerName).getDeclaredConstructor().newInstance() as OptionsProvider
        castOptions = provider.getCastOptions(context)
    }

    companion object {
        const val OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"

        /**
         * One per running application, so each test gets a new one; the Cast SDK keeps one per
         * process and throws when called off the main thread, which is not checked here.
         */
        @JvmStatic
        fun getSharedInstance(context: Context): CastContext =
            StubApplication.state(CastContext::class.java) { CastContext(context.applicationContext) }
    }
}

class SessionManager internal constructor() {
    /** Always null: no session can start without a cast device. */
    val currentCastSession: CastSession? get() = null

    /** A listener is told of session changes only; none ever happen, so it is never called. */
    fun <T> addSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {
    }

    fun endCurrentSession(stopCasting: Boolean) {
    }
}

/** A session with a cast device; none is ever made here. */
abstract class CastSession internal constructor() {
    abstract val isConnected: Boolean
    abstract val castDevice: CastDevice?
    abstract val remoteMediaClient: RemoteMediaClient?
}

interface SessionManagerListener<T> {
    fun onSessionStarting(session: T)
    fun onSessionStarted(session: T, sessionId: String)
    fun onSessionStartFailed(session: T, error: Int)
    fun onSessionEnding(session: T)
    fun onSessionEnded(session: T, error: Int)
    fun onSessionResuming(session: T, sessionId: String)
    fun onSessionResumed(session: T, wasSuspended: Boolean)
    fun onSessionResumeFailed(session: T, error: Int)
    fun onSessionSuspended(session: T, reason: Int)
}
