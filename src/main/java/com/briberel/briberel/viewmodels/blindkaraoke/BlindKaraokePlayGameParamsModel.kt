/*
 * Carries the list of media items chosen to start a game.
 */
package com.briberel.briberel.viewmodels.blindkaraoke

import com.briberel.briberel.repositories.models.MediaModel

data class BlindKaraokePlayGameParamsModel(
    var songSelection: List<MediaModel>,
)
