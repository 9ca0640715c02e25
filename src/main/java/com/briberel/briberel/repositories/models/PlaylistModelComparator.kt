/*
 * Orders playlists by ascending sortOrder.
 */
package com.briberel.briberel.repositories.models

class PlaylistModelComparator {
    /**
     * The companion object is the comparator, so PlaylistModelComparator itself is passed to sort
     * calls without creating an instance.
     */
    companion object : Comparator<PlaylistModel> {
        override fun compare(p1: PlaylistModel, p2: PlaylistModel): Int {
            val firstItem: Int = p1.sortOrder
            val secondItem: Int = p2.sortOrder
            // Compares rather than subtracts, so values near Int limits cannot overflow; sortOrder
            // 3 against 5 gives -1, and equal values give 0.
            return when {
                firstItem > secondItem -> {
                    1
                }
                firstItem == secondItem -> {
                    0
                }
                else -> {
                    -1
                }
            }
        }
    }
}
