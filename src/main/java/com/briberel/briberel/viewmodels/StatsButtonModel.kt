/*
 * Holds the playlist type, thumbnail, title and gradient values for one stats button.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

data class StatsButtonModel(
    val type: PlaylistViewModel.Type,
    val thumbNail: Int,
    val title: String,
    val gradientBackground: List<Int>
)
