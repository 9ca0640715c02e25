/*
 * Style choices for lyrics and backgrounds; each colour is stored as a packed ARGB Int and offered
 * as a Compose Color.
 */
package com.briberel.lyrictrackerdroid.model

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * A lyric font, for Compose text (style) and for views (typeface).
 */
class FontChoice(val name: String, val style: TextStyle, @JvmField val typeface: Typeface?) {
    /**
     * Null when the TextStyle sets no font family.
     */
    val toFontFamily: FontFamily? get() = style.fontFamily
}

/**
 * Colour the sweep gives to lyrics already sung.
 */
enum class ReadTextColour(val value: String, @JvmField val argb: Int) {
    /**
     * Hex literals starting 0xFF exceed the Int range and so are Long; toInt keeps the same 32
     * bits, with alpha FF.
     */
    DEFAULT("default", 0xFFFFD23F.toInt()),
    SWEEP("sweep", 0xFFFF4F9A.toInt()),
    GREEN("green", 0xFF3FD970.toInt()),
    BLUE("blue", 0xFF3FA9FF.toInt());

    val colour: Color get() = Color(argb)

    companion object {
        // values() builds a new array on every call, while ALL builds it once.
        @JvmField val ALL = values()
    }
}

/**
 * One colour of an animated background.
 */
class GradientColour(@JvmField val argb: Int) {
    val colour: Color get() = Color(argb)
}

/**
 * The three colours of the player's animated gradient background.
 */
enum class AnimatedBackgroundColour(val value: String, vararg argbs: Int) {
    PINK_BLOOM("pinkBloom", 0xFFFF4F9A.toInt(), 0xFF8E3FD9.toInt(), 0xFFFF9A3F.toInt()),
    OCEAN("ocean", 0xFF1E3C8C.toInt(), 0xFF3FA9FF.toInt(), 0xFF3FD9C4.toInt()),
    SUNSET("sunset", 0xFFFF6A3F.toInt(), 0xFFFFD23F.toInt(), 0xFFD93F6A.toInt());

    /**
     * Built from the varargs in order. SKAnimatedGradientView reads the first three, so every
     * entry needs three colours.
     */
    val colours: List<GradientColour> = argbs.map { GradientColour(it) }

    companion object {
        @JvmField val ALL = values()
    }
}

/**
 * How SKAnimatedGradientView moves its gradient.
 */
enum class AnimationType { Rotation }
