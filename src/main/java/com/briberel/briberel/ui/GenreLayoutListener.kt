/*
 * Receives the tapped tile and the genre it shows when a GenreLayout child is clicked.
 */
package com.briberel.briberel.ui

import com.briberel.briberel.ui.common.GenreItemLayout
import com.briberel.briberel.viewmodels.PlaylistViewModel

interface GenreLayoutListener {
	fun genreSelected(genreLayout: GenreItemLayout, genre: PlaylistViewModel)
}
