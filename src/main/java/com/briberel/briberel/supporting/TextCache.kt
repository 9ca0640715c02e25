/*
 * Every call fetches the preferences file through the application again, so nothing is held here
 * between calls.
 */
package com.briberel.briberel.supporting

import android.content.Context
import com.briberel.briberel.BribeRelApplication

/**
 * Text kept between runs under a key (home screen JSON, artist songs, image URLs), in the app's
 * SharedPreferences file "TextCache". get gives null when nothing is stored or the app has not
 * started.
 */
object TextCache {
    private const val SharePrefsKey = "TextCache"

    private fun preferences() = BribeRelApplication.shared?.applicationContext
        ?.getSharedPreferences(SharePrefsKey, Context.MODE_PRIVATE)

    fun get(key: String): String? = preferences()?.getString(key, null)

    fun set(key: String, content: String) {
        // apply updates memory at once and writes to disk later, so a get right after set already
        // sees the new text.
        preferences()?.edit()?.putString(key, content)?.apply()
    }
}
