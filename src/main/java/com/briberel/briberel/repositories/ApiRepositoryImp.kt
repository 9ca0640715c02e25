/*
 * Fetches home screen content and signed media URLs through Firebase callable functions bound to
 * one region, returning each result as a cold Flow of State that runs on the IO dispatcher. Home
 * screen models are stored as JSON in TextCache under one key. They are read back for a
 * cache-first load, when the call returns null, or when the flow throws. Each successful home
 * screen load is also written to a shared StateFlow, so liveHomeScreen observers see the latest
 * model, whichever collector triggered it.
 */
package com.briberel.briberel.repositories

import android.os.Build
import com.google.common.reflect.TypeToken
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.briberel.briberel.repositories.models.MediaScreenModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import com.briberel.briberel.supporting.TextCache
import java.util.Locale

class ApiRepositoryImp(
    private val countryRepository: CountryRepository,
    private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository
) : ApiRepository {

    companion object {
        private const val homeScreenKey = "HomeScreen"
        private const val getHomeScreenContent = "getHomeScreenContent"
        private const val getSongUrlPath = "getSignedUrl_europe"
        private const val regionOrCustomDomain: String = "europe-west1"
    }

    private var functions: FirebaseFunctions
    /**
     * Starts as loading and changes only when a getHomeScreen flow is collected and succeeds.
     * Failures go only to that flow's collector and never reach this field.
     */
    private val liveHomeScreensFlow: MutableStateFlow<State<MediaScreenModel>> =
        MutableStateFlow(State.loading())

    init {
        functions = FirebaseFunctions.getInstance(regionOrCustomDomain)
    }

    /**
     * Returns null when reading or parsing throws, after logging the exception, so callers treat
     * any error here as a cache miss.
     */
    private fun getHomeScreenFromCache(): MediaScreenModel? {
        val type = object : TypeToken<MediaScreenModel>() {}.type
        var model: MediaScreenModel? = null
        try {
            val content = TextCache.get(key = homeScreenKey)
            model = Gson().fromJson(content, type)
        } catch (e: Exception) {
            SKDebug.current.info("Error loading $homeScreenKey $e")
        }
        return model
    }

    override fun getHomeScreen(fromCache: Boolean): Flow<State<MediaScreenModel>> = flow {
        // Set once the cache has answered, so the remote call below is skipped.
        var exited = false

        if (fromCache) {
            val model = getHomeScreenFromCache()
            if (model != null) {
                SKDebug.current.info("Loading home screen from cache ${model.sections.size}")
                liveHomeScreensFlow.value = State.success(model = model)
                emit(State.success(model = model))
                exited = true
            } else {
                // A cache miss is recorded in analytics, and the code then goes on to the remote
                // call.
                extraAnalyticsRepository.homeScreenErrorUsedCache("Loading home screen from cache failed")
            }
        }

        if (!exited) {

            val mappedData = hashMapOf(
                "model" to Build.MODEL,
                "platform" to "Droid",
                "osversion" to Build.VERSION.RELEASE,
                "version" to AppHelper.version
            )

            val region = countryRepository.countryConfig.homeScreen
            // An empty configured region is sent as "GLOBAL", and any other value is sent
            // unchanged.
            val regionConfig = if (region.isEmpty()) "GLOBAL" else region

            val data = hashMapOf(
                "regionCountry" to regionConfig,
                "client" to mappedData
            )
            // await suspends until the callable completes. A failed call throws into the catch
            // block below instead of reaching the null branch.
            val result = this@ApiRepositoryImp.functions
                .getHttpsCallable(getHomeScreenContent)
                .call(data).await()

            if (result != null) {
                // If the payload is not a HashMap, this cast throws, and the catch block then
                // falls back to the cache.
                val data = result.data as HashMap<*, *>
                val model = MediaScreenModel.createMediaScreenModel(dataset = data)

                SKDebug.current.info("Home screen returned Sections ${model.sections.size}")
                val jsonString = Gson().toJson(model)
                // The fresh model overwrites the cache before it is emitted, so a later
                // cache-first load returns it.
                TextCache.set(key = homeScreenKey, content = jsonString)
                liveHomeScreensFlow.value = State.success(model = model)
                emit(State.success(model = model))
            } else {
                val model = getHomeScreenFromCache()
                if (model != null) {
                    liveHomeScreensFlow.value = State.success(model = model)
                    emit(State.success(model = model))
                } else {
                    emit(State.failed("No Home screen returned"))
                }
            }


        }
    }.catch { error ->
        // fall back to the cached home screen when the remote call fails
        val model = getHomeScreenFromCache()
        if (model != null) {
            liveHomeScreensFlow.value = State.success(model = model)
            emit(State.success(model = model))
        } else {
            // Analytics is recorded only when both the remote call and the cache fail, and the
            // collector then receives the original error.
            extraAnalyticsRepository.homeScreenError("Loading home screen from remote failed")
            emit(State.failed(error))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * mediaType is the enum constant's name, lowercased with the default locale. The song id is
     * sent as assetUID.
     */
    override fun getSongUrl(songId: Int, mediaFileType: MediaFileType): Flow<State<String>> = flow {
        val data = hashMapOf(
            "mediaType" to mediaFileType.name.lowercase(Locale.getDefault()),
            "assetUID" to songId
        )
        val result = this@ApiRepositoryImp.functions
            .getHttpsCallable(getSongUrlPath)
            .call(data).await()

        if (result != null) {
            // A cast or call failure ends in the catch below, which emits failed with the
            // exception. This flow has no cache fallback.
            val data = result.data as HashMap<*, *>
            emit(State.success(data["url"].toString()))
        } else {
            emit(State.failed("No URL returned"))
        }
    }.catch { e ->
        emit(State.failed(e))
    }.flowOn(Dispatchers.IO)

    /**
     * Exposes the shared field itself, typed read-only, so every caller observes the same
     * instance.
     */
    override fun liveHomeScreen(): StateFlow<State<MediaScreenModel>> = liveHomeScreensFlow
}
