// Stand-in for the Algolia Kotlin client: an index whose records are built from the Firestore
// stand-in data (songs, artists, curated playlists) with the attribute names the app's search
// result models read. A record matches when every query word is found, ignoring case, in one of
// the searchable attributes; records starting with the query come first.
package com.algolia.search.client

import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject

class Index(val indexName: IndexName) {

    suspend fun search(query: Query = Query()): ResponseSearch {
        val (records, searchable) = records()
        val attributes = query.restrictSearchableAttributes?.map { it.raw }?.filter { it in searchable } ?: searchable
        val text = query.query.orEmpty().trim().lowercase()
        val words = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val values = { record: JsonObject -> attributes.mapNotNull { record[it]?.takeIf { v -> !v.isJsonNull }?.asString?.lowercase() } }
        // A word may match mid-word and typos never match; Algolia matches words by prefix,
        // tolerates typos and ranks by relevance.
        val hits = records.filter { record -> words.all { word -> values(record).any { it.contains(word) } } }
            .sortedBy { record -> if (values(record).any { it.startsWith(text) }) 0 else 1 }
            .take(query.hitsPerPage ?: 20)
        return ResponseSearch(hits.map { ResponseSearch.Hit(it) })
    }

    /** The records of this index and their searchable attributes. */
    private fun records(): Pair<List<JsonObject>, List<String>> {
        val documents = { collection: String ->
            FirebaseFirestore.getInstance().collection(collection).get().result.documents
        }
        val record = { id: String, fields: Map<String, Any?> ->
            JsonObject().apply {
                addProperty("objectID", id)
                fields.forEach { (key, value) -> if (value is Number) addProperty(key, value) else addProperty(key, value as String?) }
            }
        }
        // An unknown name throws here; Algolia's service answers with an error.
        return when (indexName.raw) {
            "BribeRel-songs" -> documents("songs").map {
                record(it.id, mapOf("Asset_UID" to it.id.toInt(), "Asset_Title" to it.data!!["assetTitle"],
                    "Asset_Primary_Artist" to it.data!!["assetPrimaryArtist"]))
            } to listOf("Asset_Title", "Asset_Primary_Artist")
            "BribeRel-artists" -> documents("app_artists").map {
                record(it.id, mapOf("Name" to it.data!!["Name"], "Initials" to it.data!!["Initials"]))
            } to listOf("Name")
            "BribeRel-playlists" -> documents("skPlaylists").filter { it.data!!["type"] == "SKCurated" }.map {
                record(it.id, mapOf("name" to it.data!!["name"]))
            } to listOf("name")
            else -> throw IllegalArgumentException("Index ${indexName.raw} does not exist")
        }
    }
}
