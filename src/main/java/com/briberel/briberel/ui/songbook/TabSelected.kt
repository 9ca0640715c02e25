/*
 * The three songbook tabs that the tab control selects and reports.
 */
package com.briberel.briberel.ui.songbook

enum class TabSelected {
    Playlists, Songs, Artists
}
