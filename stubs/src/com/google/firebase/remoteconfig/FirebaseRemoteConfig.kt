// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): no server. Values are the
// in-app defaults (the XML resource given to setDefaultsAsync, e.g. R.xml.remote_config_defaults);
// fetchAndActivate finds nothing new. A test sets a fetched value with setFetchedValue(key, value).
package com.google.firebase.remoteconfig

import android.app.Application
import com.briberel.stubs.StubApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val application: Application) {
    private val defaults = mutableMapOf<String, String>()
    private val fetched = mutableMapOf<String, String>()

    /**
     * The settings are ignored here, so setting a minimum fetch interval changes nothing; Firebase
     * stores and applies them.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Reads the defaults map resource: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        // The resource is parsed before this returns, so the Task is already complete; Firebase
        // applies defaults in the background.
        val parser = application.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /** Answers whether fetched values were activated; no server is asked, so none are new. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** A fetched value, else the default, else "" as the SDK answers for an unknown key. */
    fun getString(key: String): String = fetched[key] ?: defaults[key] ?: ""

    /** For tests: a value as if fetched from the server and activated. */
    fun setFetchedValue(key: String, value: String) {
        fetched[key] = value
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            StubApplication.state(FirebaseRemoteConfig::class.java) { FirebaseRemoteConfig(it) }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
