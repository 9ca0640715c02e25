/*
 * Resolves image download URLs from Firebase Storage folders named by an IconBucket key, wrapping
 * each lookup in a Flow that emits loading, then success or failure, on the IO dispatcher. Listing
 * a whole bucket and picking a random image always query storage. Named lookups pass through
 * layered checks: the persisted TextCache when offline, then the in-memory map, then waiting on a
 * download already in flight, and only then storage. The in-memory map and the loading list are
 * shared by every call on one instance.
 */
package com.briberel.briberel.repositories

import com.google.firebase.storage.FirebaseStorage
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.supporting.SKDebug
import java.text.Normalizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import com.briberel.briberel.supporting.TextCache

class IconRepositoryImpl(private val networkConnectionManager: NetworkConnectionManager) : IconRepository {

    private val storage = FirebaseStorage.getInstance()

    /**
     * Maps a bucket key joined to a search key onto a download URL string; it is filled only after
     * a successful download and is never cleared here.
     */
    private val imageCache = HashMap<String, String>()

    /**
     * Holds the cache paths whose download is running. Waiters in getBucketImage poll this list,
     * so every entry must be removed on both success and failure or they keep polling.
     */
    private val loading = ArrayList<String>()

    private fun alphaNumericOnly(input: String): String {
        // Keeps letters, digits, spaces and underscores. It runs after stripAccents so that
        // accented letters survive as their base letter instead of being dropped.
        val regex = "[^A-Za-z0-9 _]".toRegex()
        return input.replace(regex, "")
    }

    private fun stripAccents(input: String): String {
        // NFD splits "é" into "e" plus a combining acute accent, and the next regex removes the
        // accent.
        val normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
        val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        return regex.replace(normalized, "")
    }

    override fun getBucket(bucket: IconBucket): Flow<State<List<String>>> {
        return loadAllIcons(bucket)
    }

    private fun loadAllIcons(bucket: IconBucket): Flow<State<List<String>>> {
        return flow {
            val storageRef = storage.reference.child(bucket.key)
            emit(State.loading())
            val result = storageRef.listAll().await()
            val imageUrls = mutableListOf<String>()
            // Download URLs are fetched one at a time in listing order, so the returned list
            // follows the folder listing.
            for (fileRef in result.items) {
                val downloadUrl = fileRef.downloadUrl.await().toString()
                imageUrls.add(downloadUrl)
            }
            emit(State.success<List<String>>(imageUrls))
        }.catch { e ->
            emit(State.failed("Failed to load icon bucket $bucket ${e.message}"))
        }.flowOn(Dispatchers.IO)
    }

    override fun getRandomImage(bucket: IconBucket, randomizer: Int): Flow<State<String>> {
        return flow {
            val storageRef = storage.reference.child(bucket.key)
            emit(State.loading())
            val result = storageRef.listAll().await()
            // A zero randomizer picks the last item
            val finalRandom = if (randomizer == 0 || result.items.size == 1) {
                result.items.size - 1
            } else {
                    // With 4 items and randomizer 7, this gives 7 % 3 = 1, which is index 1. A
                    // single item takes the first branch, which avoids taking a modulo by zero.
                    randomizer % (result.items.size - 1)
            }
            val imageUrl = result.items[finalRandom].downloadUrl.await()
            emit(State.Success(imageUrl.toString()))
        }.catch { e ->
            emit(State.failed(e))
        }.flowOn(Dispatchers.IO)
    }

    override fun getBucketImage(
        bucket: IconBucket,
        readableName: String,
        convertName: Boolean
    ): Flow<State<String>> {
        return flow {
            SKDebug.current.info("getBucketImage $bucket $readableName $convertName")
            emit(State.loading())
            // When convertName is false, the caller's string is used as the storage file name
            // unchanged.
            val searchKey = if (convertName)  imageFileName(readableName) else readableName
            // The two parts are joined with no separator, so this string keys both caches.
            val cachePath = bucket.key + searchKey
            if (!networkConnectionManager.hasNetwork()) {
                // Offline: fall back to the persisted URL cache
                val loaded = TextCache.get(cachePath)
                if (loaded != null) {
                    emit(State.success(loaded))
                } else {
                    emit(State.failed("no network"))
                }
                return@flow
            }
            val cached = checkCache(cachePath)
            if (cached != null) {
                SKDebug.current.info("loading from cache $cached")
                emit(State.success(cached))
                return@flow
            }

            // A second request for a key that is already loading waits for that download, then
            // answers from its cached result.
            if (isLoading(cachePath)) {
                SKDebug.current.info("already loading $cachePath")
                while (isLoading(cachePath)) delay(50)
                emit(checkCache(cachePath)?.let { State.success(it) } ?: State.failed("Failed to load image $cachePath"))
                return@flow
            }

            // The key is marked before the await, so concurrent callers for the same key wait
            // instead of starting a second download.
            this@IconRepositoryImpl.loading.add(cachePath)
            SKDebug.current.info("loading from firebase")
            val fileRef = storage.reference.child(bucket.key).child(searchKey)
            try {
                val downloadURI = fileRef.downloadUrl.await()
                SKDebug.current.info("loading from firebase $downloadURI")
                this@IconRepositoryImpl.loading.remove(cachePath)
                imageCache[cachePath] = downloadURI.toString()
                // The URL is also persisted so that later offline calls can answer from TextCache.
                TextCache.set(cachePath, downloadURI.toString())
                emit(State.success(downloadURI.toString()))
            } catch (e: Exception) {
                if (loading.contains(cachePath)) {
                    loading.remove(cachePath)
                }
                emit(State.failed("Failed to load image: ${e.message}"))
            }

        }.catch { e ->
            emit(State.failed("${e.message}${bucket.key} $readableName"))
        }.flowOn(Dispatchers.IO)
    }

    internal fun isLoading(key: String): Boolean {
        val statusForKey = loading.contains(key)
        return statusForKey
    }

    internal fun checkCache(key: String):String? {
        return imageCache[key]
    }

    internal fun imageFileName(displayName: String): String {
        // For example, "Café Noir!" becomes "café noir!", then "cafe noir!", then "cafe noir",
        // then "cafe_noir", and finally "cafe_noir.jpg".
        val result = alphaNumericOnly(stripAccents(displayName.lowercase())).replace(" ", "_").plus(".jpg")
        return result
    }

}
