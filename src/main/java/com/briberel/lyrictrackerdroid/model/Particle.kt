/*
 * Mutable holders read and written field by field, with @JvmField exposing them without accessors:
 * Particle for ParticleView's drifting images, and ProgressMarker for the icons along
 * AnimatedResultProgressBar.
 */
package com.briberel.lyrictrackerdroid.model

import android.graphics.drawable.Drawable

/**
 * One drifting image of ParticleView: position and step per frame in pixels, times in ms.
 */
class Particle {
    @JvmField var size = 0f
    @JvmField var x = 0f
    @JvmField var y = 0f
    @JvmField var dx = 0
    @JvmField var dy = 0
    @JvmField var drawable: Drawable? = null
    @JvmField var alpha = 255
    @JvmField var startTime = 0L
    @JvmField var duration = 0L
    @JvmField var delay = 0L
}

/**
 * An icon shown at a fraction of AnimatedResultProgressBar's width.
 */
class ProgressMarker(@JvmField val position: Float, @JvmField val icon: Drawable)
