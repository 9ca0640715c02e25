// Stand-in for Firebase Firestore: an in-memory database seeded from stubs/data/firestore
// (<collection>.json = {docId: fields}, subcollections as <collection>/<docId>/<sub>.json).
// The data is seeded again whenever a new Android Application is in use, so each run or test
// starts from the seed. Answers come back through real play-services Tasks.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.lang.ref.WeakReference

class FirebaseFirestore private constructor() {

    /**
     * The settings are kept but change nothing here, while Firestore applies them to its local
     * cache.
     */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    /** collection path ("songs", "songs/1001/songScores") -> document id -> fields */
    private val collections = HashMap<String, MutableMap<String, MutableMap<String, Any?>>>()
    private var seededFor: WeakReference<Any>? = null

    /**
     * Any path is accepted here, while Firestore throws IllegalArgumentException for a path with
     * an even number of segments, which names a document.
     */
    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    /** Runs [block] on the collection at [path], seeding the data first when needed. */
    internal fun <T> withCollection(path: String, block: (MutableMap<String, MutableMap<String, Any?>>) -> T): T =
        synchronized(this) {
            val app = currentApplication() ?: this
            if (seededFor?.get() !== app) {
                seededFor = WeakReference(app)
                seed()
            }
            block(collections.getOrPut(path) { HashMap() })
        }

    private fun seed() {
        collections.clear()
        val root = File(System.getProperty("briberel.stubs.data", "stubs/data"), "firestore")
        root.walkTopDown().filter { it.isFile && it.name.endsWith(".json") }.forEach { file ->
            val path = file.relativeTo(root).invariantSeparatorsPath.removeSuffix(".json")
            val docs = HashMap<String, MutableMap<String, Any?>>()
            file.reader().use { JsonParser.parseReader(it) }.asJsonObject.entrySet().forEach { (id, fields) ->
                @Suppress("UNCHECKED_CAST")
                docs[id] = fromJson(fields) as MutableMap<String, Any?>
            }
            collections[path] = docs
        }
    }

    /** JSON numbers become Long or Double, {"_seconds": n, "_nanoseconds": n} a Timestamp. */
    private fun fromJson(json: JsonElement): Any? = when {
        json.isJsonNull -> null
        json.isJsonArray -> json.asJsonArray.mapTo(ArrayList()) { fromJson(it) }
        json.isJsonObject -> json.asJsonObject.let { obj ->
            if (obj.has("_seconds")) Timestamp(obj["_seconds"].asLong, obj["_nanoseconds"]?.asInt ?: 0)
            else obj.entrySet().associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k to fromJson(v) }
        }
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        json.asJsonPrimitive.isNumber -> json.asString.let { it.toLongOrNull() ?: it.toDouble() }
        else -> json.asString
    }

    private fun currentApplication(): Any? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
    } catch (e: Throwable) {
        null
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseFirestoreSettings private constructor(val cacheSizeBytes: Long) {
    class Builder {
        var cacheSizeBytes: Long = 100L * 1024 * 1024

        fun build() = FirebaseFirestoreSettings(cacheSizeBytes)
    }
}
