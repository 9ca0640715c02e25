/*
 * Keeps one PreferenceModel in memory, loads it from and saves it to a private SharedPreferences
 * file as a single JSON string, and flags first launches. loadPreferences must run before
 * preferences() is useful; until then it returns a default PreferenceModel. Loading decodes dates
 * through a lenient decoder that records failures in a shared companion flag, which
 * loadPreferences clears before decoding and reads afterwards. After loading, the stored version
 * is compared with the app version, and the home screen refresh time is dropped when the app is
 * newer.
 */
package com.briberel.briberel.repositories

import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.briberel.briberel.BribeRelApplication
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.StringExtensionsKt.compareVersions
import java.lang.reflect.Type
import java.util.Date

class PreferencesRepositoryImpl(private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository):
    PreferencesRepository {

    var sharedPreferences: SharedPreferences? = null
    private var _preference: PreferenceModel = PreferenceModel()

    private var newInstall: Boolean = false

    override fun getNewInstall(): Boolean = newInstall

    override fun setNewInstall(value: Boolean) {
        newInstall = value
    }

    /**
     * Stamps the current app version as well as clearing the refresh time, so the clear runs only
     * once for each version change.
     */
    private fun clearHomeScreenCache() {
        preferences().version = com.briberel.briberel.supporting.AppHelper.version
        preferences().lastHomeScreenRefresh = null
        savePreferences(preferences())
    }

    private fun clearHomeScreenCacheIfNecessary() {
        val appVersion = com.briberel.briberel.supporting.AppHelper.version
        val preferenceVersion = preferences().version

        // A missing stored version also takes this branch, so a first launch writes the version
        // and a later launch is not flagged as new.
        if (preferenceVersion == null || compareVersions(preferenceVersion, appVersion) == -1) {
            clearHomeScreenCache()
        }
    }

    /**
     * Caches the handle lazily; if the application instance is not yet available it returns null
     * and tries again on the next call.
     */
    private fun sharedPreferences(): SharedPreferences? {
        if (this.sharedPreferences == null) {
            this.sharedPreferences = BribeRelApplication.shared?.applicationContext
                ?.getSharedPreferences(SharePrefsKey, Context.MODE_PRIVATE)
        }

        return this.sharedPreferences
    }

    /**
     * With no stored JSON, or no preferences file, the default model stays in place, its version
     * is null, and newInstall becomes true.
     */
    override fun loadPreferences() {
        val sharedPreferences = sharedPreferences()

        sharedPreferences?.let {
            val preferenceString = sharedPreferences.getString(SharePrefsPropertyKey, null)
            preferenceString?.let {
                val preferenceType = object : TypeToken<PreferenceModel>() {}.getType()
                val gson = createJsonDecoder(extraAnalyticsRepository)

                // Reset flagging of date decoding failure.
                failedToDecodeDate = false
                // Malformed JSON is not caught here, so the exception reaches the caller.
                _preference = gson.fromJson(it, preferenceType) as PreferenceModel
                if (failedToDecodeDate) {
                    // The raw JSON is passed along so the date strings that could not be read
                    // reach analytics.
                    extraAnalyticsRepository.preferenceDecodingFailed(it)
                }
            }
        }

        if (preferences().version == null) {
            newInstall = true
        }

        clearHomeScreenCacheIfNecessary()
    }

    override fun preferences(): PreferenceModel {
        return _preference
    }

    /**
     * Replaces the whole stored string on each call; apply writes in the background, so the file
     * may not yet be updated when this returns.
     */
    override fun savePreferences(preference: PreferenceModel) {
        val sharedPreferences = sharedPreferences()

        sharedPreferences?.let {
            val editor = it.edit()
            editor?.let { editor ->
                // Dates are written in the 12 hour English form that the decoder reads first.
                val gson = com.google.gson.GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss a").create()
                val json: String = gson.toJson(preference)

                editor.putString(SharePrefsPropertyKey, json)
                editor.apply()
            }
        }
    }

    companion object {
        const val SharePrefsKey = "Preference"
        const val SharePrefsPropertyKey = "json"
        /**
         * Set by any decoder built below and cleared only by loadPreferences.
         */
        var failedToDecodeDate = false

        fun createJsonDecoder(extraAnalyticsRepository: AppCenterExtraAnalyticsRepository):
                com.google.gson.Gson {
            val builder = com.google.gson.GsonBuilder()

            // Add a date deserializer which handles seconds on dates in 12 and 24 hour form.
            val dateSerializer = object: com.google.gson.JsonDeserializer<java.util.Date> {
                // This pattern uses the device locale for month names, while the 12 hour pattern
                // is fixed to English.
                private val formatted24hour =
                    java.text.SimpleDateFormat("MMM d, yyyy HH:mm:ss")
                private val formatted12hour =
                    java.text.SimpleDateFormat("MMM d, yyyy h:mm:ss a", java.util.Locale.ENGLISH)

                override fun deserialize(
                    json: com.google.gson.JsonElement,
                    typeOfT: Type,
                    context: com.google.gson.JsonDeserializationContext
                ): Date {
                    val dateString: String = json.asString

                    // The 12 hour form is tried first because it matches what savePreferences
                    // writes.
                    try {
                        return formatted12hour.parse(dateString)
                    } catch (e: Exception) {
                        SKDebug.current.error("Failed to parse 12 hr date try 24 next")
                    }

                    try {
                        return formatted24hour.parse(dateString)
                    } catch (e: Exception) {
                        extraAnalyticsRepository.datePreferenceDecoding(e)
                        failedToDecodeDate = true
                    }

                    SKDebug.current.error("Failed to parse 24 hr date")
                    // The current time is returned when neither pattern parses, so decoding of the
                    // rest of the model goes on.
                    return java.util.Date()
                }
            }

            builder.registerTypeAdapter(Date::class.java, dateSerializer)

            return builder.create()
        }
    }
}
