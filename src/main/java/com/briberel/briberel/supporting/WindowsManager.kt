/*
 * Maps a width to a WindowSize and picks one to three rows from an item count, where autofill
 * means fewer rows on phones.
 */
package com.briberel.briberel.supporting

fun getWindowType(width: Int) : WindowSize {
    // Widths 601–840 return TabletPortrait. Every other width returns PhoneSize.
    return if (width <= 600) {
        WindowSize.PhoneSize
    } else if (600 <= width &&  width <= 840) {
        WindowSize.TabletPortrait
    } else {
        WindowSize.PhoneSize
    }
}

fun numberRowsPhoneSize(minimumItems: Int, autofill: Boolean = false): Int {
    // E.g. 10 items give 2 rows, or 1 with autofill; negative counts give 2.
    return if ((minimumItems in 0..6) || autofill) {
        1
    }
    else {
        2
    }
}

fun numberRowsTabletSize(minimumItems: Int, autofill: Boolean = false): Int {
    return if (minimumItems in 0..6) {
        1
    }
    else if ((7 <= minimumItems && minimumItems < 15) || autofill) { // 7...14
        2
    }
    else {
        3
    }
}
