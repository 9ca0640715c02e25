/*
 * Supplies the three songbook pages to a ViewPager2 and a list name for each position. Position 0
 * is playlists and 1 is songs; any other position falls to artists, for both the page and its
 * name.
 */
package com.briberel.briberel.ui.songbook

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SongbookCollectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PlaylistFragment()
            1 -> SongsFragment()
            else -> ArtistsFragment()
        }
    }

    fun getListName(position: Int): String {
        return when (position) {
            0 -> "Playlist"
            1 -> "Songs"
            else -> "Artists"
        }
    }
}
