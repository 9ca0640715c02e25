// Stand-in for the Algolia Kotlin client: the search parameters the app sets.
package com.algolia.search.model.search

import com.algolia.search.model.Attribute

data class Query(
    var query: String? = null,
    var hitsPerPage: Int? = null,
    var restrictSearchableAttributes: List<Attribute>? = null
)
