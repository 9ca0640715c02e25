/*
 * Holds a value, its match level and matched words, all reassignable.
 */
package com.briberel.briberel.repositories.models

data class MatchModel (
    var value: String,
    var matchLevel: String,
    var matchedWords: List<String>)
