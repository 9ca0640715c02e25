/*
 * Defines the text styles as top-level vals over four font families, one per font resource; only
 * the two main titles change size for tablets, and the rest are fixed.
 */
package com.briberel.briberel.ui.compose.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.briberel.briberel.R
import com.briberel.briberel.supporting.AppHelper

/**
 * Shared text styles for the compose screens, built once when the class loads.
 */
    /**
     * Every font family is built the same way; only the font resource differs.
     */
private val RobotoBold = FontFamily(Font(R.font.roboto_bold))
private val RobotoRegular = FontFamily(Font(R.font.roboto_regular))
private val SharpGroteskBold18 = FontFamily(Font(R.font.sharp_grotesk_bold_18))
private val SharpGroteskBold25 = FontFamily(Font(R.font.sharp_grotesk_bold_25))
    /**
     * The tablet check runs only once, when the class loads, so size 38 or 35 is fixed for the
     * life of the process.
     */
val newBribeRelMainTitle = TextStyle(fontSize = if (AppHelper.isDeviceTablet) 38.sp else 35.sp, fontFamily = RobotoBold)
/**
 * Uses the same size rule as the bold title with the regular family, so both titles always match
 * in size.
 */
val newBribeRelMainRegularTitle = TextStyle(fontSize = if (AppHelper.isDeviceTablet) 38.sp else 35.sp, fontFamily = RobotoRegular)
val newBribeRelSubTitleBold = TextStyle(fontSize = 22.sp, fontFamily = RobotoBold)
/**
 * Pairs with the bold subtitle at 22 sp, as the body styles pair at 17 sp.
 */
val newBribeRelSubTitle = TextStyle(fontSize = 22.sp, fontFamily = RobotoRegular)
val newBribeRelBodyBold = TextStyle(fontSize = 17.sp, fontFamily = RobotoBold)
val newBribeRelBody = TextStyle(fontSize = 17.sp, fontFamily = RobotoRegular)
/**
 * At 12 sp this is the smallest style.
 */
val newBribeRelSmallBody = TextStyle(fontSize = 12.sp, fontFamily = RobotoRegular)
    /**
     * This style and NewBribeRelButton3 are built from the same arguments, so they look the same.
     */
val newBribeRelButton = TextStyle(fontSize = 24.sp, fontFamily = SharpGroteskBold25)
/**
 * Matches newBribeRelButton in size and differs only by using the 18 font resource.
 */
val newBribeRelButton2 = TextStyle(fontSize = 24.sp, fontFamily = SharpGroteskBold18)
val newBribeRelButton3 = TextStyle(fontSize = 24.sp, fontFamily = SharpGroteskBold25)
    /**
     * Size 60 is the largest of these styles.
     */
val largeText = TextStyle(fontSize = 60.sp, fontFamily = SharpGroteskBold18)
