// Stand-in for the Algolia Kotlin client: searches the local indices (see Index) instead of
// calling the service.
package com.algolia.search.client

import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearches

class ClientSearch(val applicationID: ApplicationID, val apiKey: APIKey) {

    fun initIndex(indexName: IndexName) = Index(indexName)

    /**
     * Runs each query locally; Algolia's client sends them to its service.
     */
    suspend fun multipleQueries(queries: List<IndexQuery>): ResponseSearches =
        ResponseSearches(queries.map { initIndex(it.indexName).search(it.query) })
}
