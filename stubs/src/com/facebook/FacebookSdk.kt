// Stand-in for the Facebook SDK core (com.facebook:facebook-core): the app only asks it for the
// application context; the real SDK would start by calling Facebook's servers.
package com.facebook

import android.content.Context
import com.briberel.stubs.StubApplication

object FacebookSdk {
    /**
     * Answers even before any SDK initialisation, unlike the Facebook SDK, which throws
     * FacebookSdkNotInitializedException then.
     */
    @JvmStatic
    fun getApplicationContext(): Context = StubApplication.current.applicationContext
}
