/*
 * Describes a text piece with a bold flag, font, color and optional click callback.
 */
package com.briberel.briberel.supporting

import android.graphics.Color
import com.briberel.briberel.R

data class ClickableTextSpan (
    var text: String,
    var bold: Boolean = false,
    var font: Int = R.font.roboto_bold,
    var color: Int = Color.BLACK,
    var clickAction: (() -> Unit)? = null
)
