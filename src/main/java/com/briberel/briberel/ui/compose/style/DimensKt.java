package com.briberel.briberel.ui.compose.style;

/**
 * Shared sizes for the compose screens, held as plain floats.
 */
public final class DimensKt {
    private static final float IconButtonSize = 32;
    private static final float MinimumButtonSize = 48;
    private static final float PlaylistImageHeight = 112;
    private static final float BribeRelLargeMargin = 28;
    private static final float BribeRelMargin = 16;
    private static final float BribeRelMarginExtraSmall = 5;
    private static final float BribeRelMarginMedium = 10;
    private static final float BribeRelMarginSmall = 8;
    private static final float BribeRelScreenMargin = 20;
    private static final float BribeRelSectionMargin = 40;
    private static final float BribeRelTitleSectionMargin = 15;
    /**
     * Tied to the screen margin, so changing that margin to 20 or anything else also changes this
     * icon size.
     */
    private static final float SmallIconSize = BribeRelScreenMargin;
    private static final float StandardImageSize = 80;
    /**
     * Other sizes here sit on a rough 5 to 8 step, so a value like this is meant to be set by
     * hand, not derived.
     */
    private static final float border = 3;
    /**
     * This is the only fractional size; a half unit gives the thinnest divider line.
     */
    private static final float DividerThickness = 0.5f;
    /**
     * Tied to the medium margin, so corners are rounded by 10 as long as that margin stays 10.
     */
    private static final float RoundedCornerShapeSize = BribeRelMarginMedium;

    public static final float getBorder() {
        return border;
    }

    public static final float getBribeRelScreenMargin() {
        return BribeRelScreenMargin;
    }

    public static final float getBribeRelMarginExtraSmall() {
        return BribeRelMarginExtraSmall;
    }

    public static final float getBribeRelMarginSmall() {
        return BribeRelMarginSmall;
    }

    public static final float getBribeRelMarginMedium() {
        return BribeRelMarginMedium;
    }

    public static final float getBribeRelLargeMargin() {
        return BribeRelLargeMargin;
    }

    public static final float getSmallIconSize() {
        return SmallIconSize;
    }

    public static final float getIconButtonSize() {
        return IconButtonSize;
    }

    public static final float getMinimumButtonSize() {
        return MinimumButtonSize;
    }

    public static final float getRoundedCornerShapeSize() {
        return RoundedCornerShapeSize;
    }

    public static final float getDividerThickness() {
        return DividerThickness;
    }

    public static final float getBribeRelMargin() {
        return BribeRelMargin;
    }

    public static final float getBribeRelSectionMargin() {
        return BribeRelSectionMargin;
    }

    public static final float getBribeRelTitleSectionMargin() {
        return BribeRelTitleSectionMargin;
    }

    public static final float getPlaylistImageHeight() {
        return PlaylistImageHeight;
    }

    public static final float getStandardImageSize() {
        return StandardImageSize;
    }
}
