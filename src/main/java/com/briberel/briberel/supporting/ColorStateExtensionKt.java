/*
 * Wraps one colour in a ColorStateList keyed on a single state, for tinting views.
 */
package com.briberel.briberel.supporting;

import android.content.res.ColorStateList;

public final class ColorStateExtensionKt {
    public static final ColorStateList createColourList(int color) {
        int[][] states = {new int[]{16842910}};
        return new ColorStateList(states, new int[]{color});
    }
}
