/*
 * Orders ArtistViewModels by artist name, ignoring case under the default locale; the companion
 * object itself is the Comparator.
 */
package com.briberel.briberel.viewmodels

import java.util.Comparator
import java.util.Locale

class ArtistViewModelComparator {
    companion object: Comparator<ArtistViewModel> {
        /**
         * Lowercased names compare as strings, so "abba" against "Beatles" gives -1.
         */
        override fun compare(p1: ArtistViewModel, p2: ArtistViewModel): Int = when {
            p1.artist.name.lowercase(Locale.getDefault()) > p2.artist.name.lowercase(Locale.getDefault()) -> 1
            p1.artist.name.lowercase(Locale.getDefault()) == p2.artist.name.lowercase(Locale.getDefault()) -> 0
            else -> -1
        }
    }
}
