/*
 * Pairs a song id with a user's score; both default null.
 */
package com.briberel.briberel.repositories.models

data class UserHighScoreModel (
    var songId: Int? = null,
    var score: Int? = null
)
