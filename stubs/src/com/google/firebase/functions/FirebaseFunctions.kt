// Stand-in for Firebase Cloud Functions (com.google.firebase.functions): the callable functions run
// here, on a background thread, answering through real play-services Tasks.
// getHomeScreenContent builds the home screen sections from the Firestore data for the requested
// regionCountry; getSignedUrl_europe answers the local HTTP server's URL of media/<assetUID>.<mediaType>.
package com.google.firebase.functions

import com.briberel.stubs.LocalServer
import com.briberel.stubs.StubData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.io.FileNotFoundException
import java.util.concurrent.Executors

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(regionOrCustomDomain: String): FirebaseFunctions {
            LocalServer.start()
            return instance
        }
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    /**
     * Failures reach the Task as the plain exceptions thrown here, such as
     * IllegalArgumentException or FileNotFoundException, while Firebase wraps callable errors in
     * FirebaseFunctionsException with a code such as NOT_FOUND.
     */
    fun call(data: Any?): Task<HttpsCallableResult> = Tasks.call(executor) {
        val params = data as Map<*, *>
        HttpsCallableResult(
            when (name) {
                "getHomeScreenContent" -> HomeScreenContent.build(params["regionCountry"] as String)
                "getSignedUrl_europe" -> signedUrl("media/${params["assetUID"]}.${params["mediaType"]}")
                else -> throw IllegalArgumentException("NOT_FOUND: no function $name")
            }
        )
    }

    private fun signedUrl(path: String): HashMap<String, Any> {
        if (!StubData.file(path).isFile) throw FileNotFoundException("NOT_FOUND: $path")
        return hashMapOf("url" to LocalServer.url(path))
    }

    private companion object {
        val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

/** The home screen, as sections of display items, in the shape the app's MediaScreenModel reads. */
private object HomeScreenContent {
    fun build(regionCountry: String): HashMap<String, Any> {
        val firestore = FirebaseFirestore.getInstance()
        fun documents(query: Query) = Tasks.await(query.get()).documents.map { it.data!! }

        // Chart collections hold rows per REGION_COUNTRY; a region without rows gets the global ones.
        fun chart(collection: String): List<Map<String, Any?>> {
            val rows = { region: String ->
                documents(firestore.collection(collection).whereEqualTo("REGION_COUNTRY", region).orderBy("Count", Query.Direction.DESCENDING))
            }
            return rows(regionCountry).ifEmpty { rows("GLOBAL") }
        }

        fun song(row: Map<String, Any?>) = item("Song", row["Title"], "UID" to (row["UID"] as Number).toInt(), "artist" to row["Artist"])
        fun artist(row: Map<String, Any?>) = item("Artist", row["Artist"])
        fun playlist(type: String, doc: Map<String, Any?>) = item(type, doc["name"], "colour" to doc["colour"])

        val curated = documents(firestore.collection("skPlaylists").whereEqualTo("type", "SKCurated").orderBy("orderIndex"))
        val genres = documents(firestore.collection("genres").orderBy("orderIndex"))
        val mostViewed = chart("app_most_viewed")
        val latestHits = chart("app_latest_hits")
        val topArtists = chart("app_top_artists")

        val carousel = curated.take(2).map { playlist("Playlist", it) } +
            topArtists.take(1).map { artist(it) } + latestHits.take(1).map { song(it) }
        val sections = arrayListOf(
            section("Featured", "Multiple", "Carousel", carousel),
            section("Most Viewed", "Song", "SongGrid", mostViewed.map { song(it) }),
            section("Genres", "GenrePlaylist", "Stickers", genres.map { playlist("GenrePlaylist", it) }),
            section("Playlists", "Playlist", "ThumbnailCarousel", curated.map { playlist("Playlist", it) }),
            section("Top Artists", "Artist", "Discs", topArtists.map { artist(it) }),
            section("Your Artists", "Artist", "Discs", emptyList(), "UserArtists"),
            section("Your Stats", "Custom", "StatsPlaylistsButtons", emptyList()),
            section("Your Playlists", "Playlist", "ThumbnailCarousel", emptyList(), "UserPlaylists"),
            section("Latest Hits", "Song", "SongGrid", latestHits.map { song(it) })
        )
        return hashMapOf("sections" to sections)
    }

    private fun item(type: String, name: Any?, vararg fields: Pair<String, Any?>) =
        hashMapOf<String, Any?>("type" to type, "name" to name).apply { putAll(fields) }

    private fun section(title: String, type: String, style: String, data: List<Map<String, Any?>>, dataSource: String? = null) =
        hashMapOf("title" to title, "type" to type, "style" to style, "data" to ArrayList(data), "dataSource" to dataSource)
}
