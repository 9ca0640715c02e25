package com.briberel.briberel.repositories.models

import com.briberel.lyrictrackerdroid.model.ScoreRules

data class LeaderboardModel (

    var username : String? = null,
    var score : Int? = null,
    var country : String? = null,
    var region : String? = null,
    var position : Int? = null,
    var currentUser : Boolean = false
) {

    /**
     * True only when the computed star count is exactly 6.
     */
    val showProBadge: Boolean get() = 6 == this.stars


    /**
     * Rated from score, with a null score counted as 0. ScoreRules.starLevels is read first so the
     * level table is loaded.
     */
    val stars: Int get() {
        // the level table is loaded before the score is rated
        ScoreRules.starLevels
        return ScoreRules.starGradeValue(score ?: 0)
    }

}
