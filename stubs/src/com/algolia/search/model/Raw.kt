// Stand-in for the Algolia Kotlin client: the raw-string value types the app passes.
package com.algolia.search.model

data class ApplicationID(val raw: String)

data class APIKey(val raw: String)

data class IndexName(val raw: String)

data class Attribute(val raw: String)
