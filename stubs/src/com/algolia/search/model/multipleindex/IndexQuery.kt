// Stand-in for the Algolia Kotlin client: one query of a multipleQueries call.
package com.algolia.search.model.multipleindex

import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query

data class IndexQuery(val indexName: IndexName, val query: Query = Query())
