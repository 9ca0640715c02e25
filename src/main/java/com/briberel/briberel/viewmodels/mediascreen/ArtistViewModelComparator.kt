/*
 * Orders artist view models by name, ignoring case under the default locale.
 */
package com.briberel.briberel.viewmodels.mediascreen

import java.util.Locale

class ArtistViewModelComparator {
    companion object : Comparator<ArtistViewModel> {
        /**
         * Returns 1, 0 or -1; for example "Beck" against "adele" gives 1, and "ABBA" against
         * "abba" gives 0.
         */
        override fun compare(p1: ArtistViewModel, p2: ArtistViewModel): Int {
            var result: Int = 0

            result = if (p1.artist.name.lowercase(Locale.getDefault()) > p2.artist.name.lowercase(Locale.getDefault())) 1
            else if (p1.artist.name.lowercase(Locale.getDefault()) == p2.artist.name.lowercase(Locale.getDefault())) 0
            else -1

            return result
        }
    }
}
