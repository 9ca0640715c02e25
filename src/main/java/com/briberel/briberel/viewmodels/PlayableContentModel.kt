/*
 * Holds a list of songs to play, with an optional selected song, title and subtitle. Only songs is
 * required.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class PlayableContentModel(
    val selectedSong: SongViewModel? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val songs: List<SongViewModel>
)
