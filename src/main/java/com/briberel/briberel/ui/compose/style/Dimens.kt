/*
 * Top-level dp sizes shared by the compose screens; most are literals, and two are aliases of
 * margins.
 */
package com.briberel.briberel.ui.compose.style

import androidx.compose.ui.unit.dp

/**
 * Shared sizes for the compose screens.
 */
val iconButtonSize = 32.dp
/**
 * 48 minus 32 leaves 16 dp, 8 on each side, when an icon button sits centred in a minimum-size
 * area.
 */
val minimumButtonSize = 48.dp
val playlistImageHeight = 112.dp
val bribeRelLargeMargin = 28.dp
val bribeRelMargin = 16.dp
val bribeRelMarginExtraSmall = 5.dp
val bribeRelMarginMedium = 10.dp
val bribeRelMarginSmall = 8.dp
val bribeRelScreenMargin = 20.dp
/**
 * The margins run 5, 8, 10, 15, 16, 20, 28 and 40, so no two share a value.
 */
val bribeRelSectionMargin = 40.dp
val bribeRelTitleSectionMargin = 15.dp
    /**
     * Tied to the screen margin, so changing that margin to 20 or anything else also changes this
     * icon size.
     */
val smallIconSize = bribeRelScreenMargin
val standardImageSize = 80.dp
    /**
     * Other sizes here sit on a rough 5 to 8 step, so a value like this is meant to be set by
     * hand, not derived.
     */
val border = 3.dp
    /**
     * This is the only fractional size; a half unit gives the thinnest divider line.
     */
val dividerThickness = 0.5.dp
    /**
     * Tied to the medium margin, so corners are rounded by 10 as long as that margin stays 10.
     */
val roundedCornerShapeSize = bribeRelMarginMedium
