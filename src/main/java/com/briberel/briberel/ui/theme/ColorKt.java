/*
 * Holds six brand colours for the theme as Compose Color values. Each is built once when the class
 * loads and exposed through a static getter.
 */
package com.briberel.briberel.ui.theme;

public final class ColorKt {
    /**
     * Compose's Color is an inline value class, so each constant is kept and returned as its raw
     * long. Callers must treat these longs as Color values, not as plain numbers to do arithmetic
     * on.
     */
    private static final long BribeRelCoolBlue = androidx.compose.ui.graphics.ColorKt.Color(4278238975L);
    private static final long BribeRelExtraOrange = androidx.compose.ui.graphics.ColorKt.Color(4294933815L);
    private static final long BribeRelHappyYellow = androidx.compose.ui.graphics.ColorKt.Color(4294639360L);
    private static final long BribeRelLovePink = androidx.compose.ui.graphics.ColorKt.Color(4294946790L);
    private static final long BribeRelLuckyGreen = androidx.compose.ui.graphics.ColorKt.Color(4278255415L);
    private static final long BribeRelMagicPurple = androidx.compose.ui.graphics.ColorKt.Color(4292624895L);

    public static final long getBribeRelCoolBlue() {
        return BribeRelCoolBlue;
    }

    public static final long getBribeRelExtraOrange() {
        return BribeRelExtraOrange;
    }

    public static final long getBribeRelHappyYellow() {
        return BribeRelHappyYellow;
    }

    public static final long getBribeRelLovePink() {
        return BribeRelLovePink;
    }

    public static final long getBribeRelLuckyGreen() {
        return BribeRelLuckyGreen;
    }

    public static final long getBribeRelMagicPurple() {
        return BribeRelMagicPurple;
    }
}
