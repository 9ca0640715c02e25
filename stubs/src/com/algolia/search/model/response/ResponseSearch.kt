// Stand-in for the Algolia Kotlin client: search responses; each hit carries its record as JSON.
package com.algolia.search.model.response

import com.google.gson.JsonObject

data class ResponseSearch(val hits: List<Hit>) {
    /**
     * Carries a Gson JsonObject, where the Algolia client's Hit holds a kotlinx.serialization
     * JsonObject.
     */
    data class Hit(val json: JsonObject)
}

data class ResponseSearches(val results: List<ResponseSearch>)
