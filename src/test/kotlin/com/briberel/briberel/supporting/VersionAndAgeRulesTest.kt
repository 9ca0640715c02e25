/*
 * Checks the version comparison and the age rules on dates, with ages measured back from today's
 * calendar.
 */
package com.briberel.briberel.supporting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

class VersionAndAgeRulesTest {
    @Test
    fun versionsCompareByNumberPerPart() {
        // Parts compare as numbers, so 10 beats 9. A missing part counts as zero, so 4.0.0 equals
        // 4. Any part that is not a plain number gives null.
        assertEquals(1, StringExtensionsKt.compareVersions("1.10.0", "1.9"))
        assertEquals(-1, StringExtensionsKt.compareVersions("2.3", "2.3.1"))
        assertEquals(0, StringExtensionsKt.compareVersions("4.0.0", "4"))
        assertNull(StringExtensionsKt.compareVersions("4.x", "4.1"))
        assertNull(StringExtensionsKt.compareVersions("v4", "4.1"))
    }

    /**
     * Steps the current date back by whole years, then by days. A negative day count moves it
     * forward, so yearsAgo(13, -2) falls two days short of thirteen years.
     */
    private fun yearsAgo(years: Int, days: Int = 0): Date =
        Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_YEAR, -days) }.time

    @Test
    fun minimumAgeIsThirteenAndConsentAgeSixteenOrUnder() {
        // Two days before the thirteenth birthday the age is still 12 and the minimum age is not
        // met. Two days after, it is.
        assertEquals(12, DateExtensionKt.age(yearsAgo(13, -2)))
        assertFalse(DateExtensionKt.isMinimumAge(yearsAgo(13, -2)))
        assertTrue(DateExtensionKt.isMinimumAge(yearsAgo(13, 2)))
        // Just past sixteen still counts as under the consent age, and just past seventeen does
        // not.
        assertTrue(DateExtensionKt.isUnderConsentAge(yearsAgo(16, 2)))
        assertFalse(DateExtensionKt.isUnderConsentAge(yearsAgo(17, 2)))
    }
}
