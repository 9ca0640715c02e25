/*
 * Downloads JSON configuration files from Firebase Storage and exposes each one as a cold Flow of
 * State values that runs on the IO dispatcher. Each flow fetches up to one megabyte, decodes it
 * with Gson, and turns any exception into a failed state in its catch block. Only the top-trending
 * list is cached: a successful download is stored in SharedPreferences and in an in-memory
 * snapshot, and the offline path reads it back. The decoded app config is also kept in a property
 * after loading.
 */
package com.briberel.briberel.repositories

import android.content.Context
import com.briberel.briberel.BribeRelApplication
import com.google.common.reflect.TypeToken
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.models.AppConfigModel
import com.briberel.briberel.repositories.models.CountryConfigModel
import com.briberel.briberel.repositories.models.FAQModel
import com.briberel.briberel.repositories.models.MediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class ConfigRepositoryImpl constructor(
    private val networkConnectionManager: NetworkConnectionManager,
) : ConfigRepository {

    companion object {
        private const val topTrending = "config/TopTrending.json"
        private const val countryConfigJsonFile = "config/country_config.json"
        private const val appConfigJsonFile = "config/app_config.json"
        private const val faqItems = "config/droid-Help.json"

        /**
         * Size cap passed to getBytes. A larger file makes the download task fail, and catch then
         * emits a failed state.
         */
        private const val oneMegabyte: Long = 1024 * 1024

        /**
         * Used both as the SharedPreferences file name and as the key inside that file.
         */
        private const val topTrendingKey = "TopTrendingCache"
    }

    override var appConfig: AppConfigModel? = null
    /**
     * Stays empty until getTopTrending succeeds online or from the cache. topTrendingSnapshot
     * returns it without triggering any load.
     */
    private var _topTrendingSnapshot: List<MediaModel> = emptyList()

    override fun startUp() {
    }

    override fun topTrendingSnapshot(): List<MediaModel> {
        return _topTrendingSnapshot
    }

    /**
     * Loading is emitted only on the online path. Offline collectors get success or failure
     * directly.
     */
    override fun getTopTrending(): Flow<State<List<MediaModel>>> = flow {
        if (networkConnectionManager.hasNetwork()) {
            emit(State.loading())

            val storageRef = FirebaseStorage.getInstance().reference.child(topTrending).getBytes(oneMegabyte)
            val bytes = storageRef.await()
            if (bytes != null) {
                val jsonString = String(bytes)
                // The raw JSON is cached before it is decoded, so the offline branch later parses
                // the same text.
                saveConfig(jsonString, topTrendingKey)
                _topTrendingSnapshot = fromJson<List<MediaModel>>(jsonString)
                emit(State.success(_topTrendingSnapshot))
            } else {
                emit(State.failed("No result"))
            }
        } else {
            // Offline: fall back to the copy cached by the last successful download
            val trending = loadConfig<List<MediaModel>>(topTrendingKey)
            // Null when there is no application instance or no string has been stored yet.
            if (trending != null) {
                _topTrendingSnapshot = trending
                emit(State.success(_topTrendingSnapshot))
            } else {
                emit(State.failed("No network"))
            }
        }
    }.catch { e ->
        emit(State.failed(e))
    }.flowOn(Dispatchers.IO)

    /**
     * Nothing is cached here. Each collection downloads the file again.
     */
    override fun getCountryConfig(): Flow<State<CountryConfigModel>> = flow {
        emit(State.loading())

        val storageRef = FirebaseStorage.getInstance().reference.child(countryConfigJsonFile).getBytes(oneMegabyte)
        val bytes = storageRef.await()
        if (bytes != null) {
            val jsonString = String(bytes)
            val countryConfig = fromJson<CountryConfigModel>(jsonString)
            emit(State.success(countryConfig))
        } else {
            emit(State.failed("No result"))
        }
    }.catch { e ->
        val err = State.failed<CountryConfigModel>(e)
        emit(err)
    }.flowOn(Dispatchers.IO)

    /**
     * The return type is nullable. When decoding yields null, nothing follows the loading state.
     */
    override fun loadAppConfig(): Flow<State<AppConfigModel>?> = flow {
        emit(State.loading())

        val storageRef = FirebaseStorage.getInstance().reference.child(appConfigJsonFile).getBytes(oneMegabyte)
        val bytes = storageRef.await()
        if (bytes != null) {
            val jsonString = String(bytes)
            appConfig = fromJson<AppConfigModel>(jsonString)
            // Emits the stored property, so a collector sees the same instance that later reads of
            // appConfig return.
            appConfig?.let {
                emit(State.success(it))
            }
        } else {
            emit(State.failed("No result"))
        }
    }.catch { e ->
        val err = State.failed<AppConfigModel>(e)
        emit(err)
    }.flowOn(Dispatchers.IO)

    override fun getFAQItems(): Flow<State<List<FAQModel>>> = flow {
        emit(State.loading())

        val storageRef = FirebaseStorage.getInstance().reference.child(faqItems).getBytes(oneMegabyte)
        val bytes = storageRef.await()
        if (bytes != null) {
            val response = String(bytes)
            val result = fromJson<List<FAQModel>>(response)

            emit(State.success(result))
        } else {
            emit(State.failed("No result"))
        }
    }.catch { e ->
        emit(State.failed(e))
    }.flowOn(Dispatchers.IO)

    /**
     * The anonymous TypeToken subclass captures the full generic type. This lets Gson build
     * List<MediaModel> elements rather than untyped maps.
     */
    private inline fun <reified T> fromJson(json: String): T {
        return Gson().fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Each step is null-safe, so a missing context or a missing key returns null instead of
     * throwing.
     */
    private inline fun <reified T> loadConfig(key: String): T? {
        return BribeRelApplication.shared?.applicationContext?.getSharedPreferences(key, Context.MODE_PRIVATE)?.let { prefs ->
            prefs.getString(key, null)?.let { json ->
                fromJson<T>(json)
            }
        }
    }

    /**
     * apply writes in the background. The write is skipped when no application instance is
     * available.
     */
    private fun saveConfig(payload: String, writePayloadTo: String) {
        BribeRelApplication.shared?.applicationContext?.getSharedPreferences(writePayloadTo, Context.MODE_PRIVATE)?.edit()
            ?.let {
                it.putString(
                    writePayloadTo, payload
                )
                it.apply()
            }
    }
}
