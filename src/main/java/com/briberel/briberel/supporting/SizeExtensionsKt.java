/*
 * Converts a fraction of the system display's height or width into dp. The value multiplies the
 * pixel dimension, and the product is divided by the display density. The double, int and float
 * overloads compute identically in double precision, reading system-wide metrics rather than an
 * activity's.
 */
package com.briberel.briberel.supporting;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class SizeExtensionsKt {
    public static final float getDh(double d) {
        float f = Resources.getSystem().getDisplayMetrics().heightPixels;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // On a 2400-pixel-tall display with density 3.0, getDh(0.5) = 0.5 * 2400 / 3 = 400.0.
        return (float) ((d * ((double) f)) / ((double) displayMetrics.density));
    }

    public static final float getDw(double d) {
        float f = Resources.getSystem().getDisplayMetrics().widthPixels;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (float) ((d * ((double) f)) / ((double) displayMetrics.density));
    }

    public static final float getDh(int i) {
        float f = Resources.getSystem().getDisplayMetrics().heightPixels;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An int such as 1 yields the whole dimension in dp; on that same display, 1 * 2400 / 3 =
        // 800.0.
        return (float) ((((double) i) * ((double) f)) / ((double) displayMetrics.density));
    }

    public static final float getDw(int i) {
        float f = Resources.getSystem().getDisplayMetrics().widthPixels;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // getDw follows the same formula with widthPixels: a 1080-pixel width at density 3.0 gives
        // getDw(1) = 360.0.
        return (float) ((((double) i) * ((double) f)) / ((double) displayMetrics.density));
    }

    public static final float getDh(float f) {
        float f2 = Resources.getSystem().getDisplayMetrics().heightPixels;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (float) ((((double) f) * ((double) f2)) / ((double) displayMetrics.density));
    }

    public static final float getDw(float f) {
        float f2 = Resources.getSystem().getDisplayMetrics().widthPixels;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (float) ((((double) f) * ((double) f2)) / ((double) displayMetrics.density));
    }
}
