/*
 * Date helpers built on Calendar and TimeUnit that compute an age from a birth date, check age
 * thresholds, and measure the time elapsed from a date to now in seconds, hours, days or minutes.
 */
package com.briberel.briberel.supporting;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateExtensionKt {
    /**
     * Despite its name, returns a default-zone calendar set to the given date, the same as
     * calendarWithDate.
     */
    public static final Calendar calendarToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static final int age(Date date) {
        // Subtracts now from the date, treats that difference as an instant counted from the
        // epoch, and turns that instant's calendar year into the returned count against 1970.
        long ms = date.getTime() - new Date().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(ms));
        return 1970 - (calendar.get(1) + 1);
    }

    public static final boolean isMinimumAge(Date date) {
        // Inclusive: an age of exactly 13 passes.
        return age(date) >= 13;
    }

    public static final boolean isUnderConsentAge(Date date) {
        // Inclusive: an age of exactly 16 counts as under.
        return age(date) <= 16;
    }

    public static final int durationSeconds(Date date) {
        // Positive for past dates and truncated; spans beyond the int range wrap when cast.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - date.getTime());
        return (int) seconds;
    }

    public static final Calendar calendarWithDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static final long hoursSince(Date date) {
        Date nowDate = new Date();
        Calendar calendar = calendarWithDate(nowDate);
        long now = calendar.getTimeInMillis();
        Calendar calendar2 = calendarWithDate(date);
        long then = calendar2.getTimeInMillis();
        // Truncates toward zero: a date 90 minutes ago gives 1.
        return TimeUnit.MILLISECONDS.toHours(now - then);
    }

    public static final long daysSince(Date date) {
        Date nowDate = new Date();
        Calendar calendar = calendarWithDate(nowDate);
        long d1 = calendar.getTimeInMillis();
        Calendar calendar2 = calendarWithDate(date);
        long d2 = calendar2.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(d1 - d2);
    }

    public static final long differenceInMinutes(Date date, Date toDate) {
        // Negative when toDate comes before date; dates 150 seconds apart give 2.
        return TimeUnit.MILLISECONDS.toMinutes(toDate.getTime() - date.getTime());
    }

    public static final boolean isMoreThan12MonthsAgo(Date date) {
        // Compares elapsed milliseconds against a fixed constant, counting equality as true; a
        // future date always gives false.
        return new Date().getTime() - date.getTime() >= 31104000000L;
    }
}
