package com.briberel.briberel.repositories.models

import wf.b0_2

/**
 * Every field is nullable with a default, so a record missing any key still builds; count starts
 * at 0, not null.
 */
data class SongStatsModel (
    @b0_2("Count")
    var count: Int? = 0,

    @b0_2("UID")
    var uid: Int? = null,

    @b0_2("ID")
    var id: Int? = null,

    @b0_2("Artist")
    var artist: String? = "",

    @b0_2("Title")
    var title: String? = ""
)
