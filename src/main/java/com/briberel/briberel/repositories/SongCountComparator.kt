/*
 * Orders song stats by their count, smallest first, using compareValues.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.SongStatsModel

class SongCountComparator : Comparator<SongStatsModel> {
    override fun compare(o1: SongStatsModel, o2: SongStatsModel): Int {
        return compareValues(o1.count, o2.count)
    }
}
