/*
 * Builds LinearLayout parameters from a height given first: one uses a fixed width constant with a
 * start margin, the other an explicit width.
 */
package com.briberel.briberel.supporting;

import android.widget.LinearLayout;

public final class LayoutManagerExtensionKt {
    public static final LinearLayout.LayoutParams setLayoutParams(int i, int i2) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, i);
        layoutParams.setMarginStart(i2);
        return layoutParams;
    }

    public static final LinearLayout.LayoutParams setLayoutParamsHeightWidth(int i, int i2) {
        // Arguments are height then width, the reverse of the LayoutParams constructor order.
        return new LinearLayout.LayoutParams(i2, i);
    }
}
