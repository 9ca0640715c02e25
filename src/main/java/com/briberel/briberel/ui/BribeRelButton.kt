/*
 * A two-layer button inflated from a layout that holds two SmartTextView instances, a front one
 * and a back one, both showing the same title. Colours come first from the constructor arguments
 * and then from XML attributes. Every colour, title or enabled-state change ends in
 * setButtonPrefs, which repaints both layers. The button looks enabled only when both the
 * framework enabled flag and visuallyEnabled are true. Otherwise it shows fixed white and grey
 * colours and the disabled title.
 */
package com.briberel.briberel.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.briberel.briberel.R

class BribeRelButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    foregroundColourRes: Int = R.color.BribeRelCoolBlue,
    backgroundColourRes: Int = R.color.BribeRelLovePink,
    text: String = ""
) : RelativeLayout(context, attr, defStyleAttr) {
    private val frontText: SmartTextView
    private val backText: SmartTextView
    /**
     * Raw colour ints, not resource ids: the front layer uses foregroundColour and the back layer
     * backgroundColour while the button looks enabled.
     */
    private var backgroundColour: Int = 0
    private var foregroundColour: Int = 0
    private var title: String = ""
    private var disabledTitle: String = ""
    private var visuallyEnabled: Boolean = true
    private var drawable: Drawable? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.briberel_button, this, true)
        frontText = view.findViewById(R.id.front_text)
        backText = view.findViewById(R.id.back_text)

        setButtonTitle(text)
        // Constructor colour resources are applied before the XML attributes, so colours read
        // from the layout override them.
        setBackgroundColour(resources.getColor(backgroundColourRes, null))
        setForegroundColour(resources.getColor(foregroundColourRes, null))


        // Reads the same styleable as SmartTextView, and each colour falls back to the value
        // already set, so a missing attribute keeps the constructor colour.
        attr?.let {
            val styledAttributes: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.smart_text_view_attributes, 0, 0
            )
            setBackgroundColour(
                styledAttributes.getColor(
                    R.styleable.smart_text_view_attributes_background_text_colour,
                    backgroundColour
                )
            )
            setForegroundColour(
                styledAttributes.getColor(
                    R.styleable.smart_text_view_attributes_foreground_text_colour,
                    foregroundColour
                )
            )

            styledAttributes.getString(R.styleable.smart_text_view_attributes_disabled_title)
                ?.let { disabledTitle = it }
            // When the attribute is absent this yields null, which replaces any drawable the front
            // layer took from its own layout; the back layer never gets a drawable.
            drawable = styledAttributes.getDrawable(R.styleable.smart_text_view_attributes_drawable_start)
            frontText.setDrawableStart(drawable)
            // The title reaches the screen through setButtonPrefs, so a disabled button still
            // shows its disabled title.
            val newTitle = styledAttributes.getString(R.styleable.smart_text_view_attributes_smart_text_title)
            newTitle?.let {
                this.title = newTitle
                setButtonPrefs()
            }

            styledAttributes.recycle()
        }


    }

    /**
     * Example: disabledTitle "" and title "Pay" give "Pay".
     */
    private fun defaultDisabledTitle(): String {
        return disabledTitle.ifEmpty {
            title
        }
    }

    fun setButtonDrawableLeft(drawable: Drawable?) {
        frontText.drawableLeft = drawable
    }


    /**
     * Writes the text to both layers without checking the enabled state; the next setButtonPrefs
     * call swaps in the disabled title when it is needed.
     */
    fun setButtonTitle(title: String) {
        this.title = title
        frontText.text = title
        backText.text = title
    }

    private fun setBackgroundColour(backgroundColour: Int) {
        this.backgroundColour = backgroundColour
        setButtonPrefs()
    }


    // Applies colours and title for the current enabled state to both text layers.
    private fun setButtonPrefs() {
        // Example: enabled with a blue foreground and a pink background gives a blue front over a
        // pink back, while disabled gives white over dark grey.
        frontText.smartTextColour = if (showEnabled()) foregroundColour else Color.WHITE
        frontText.invalidate()
        backText.smartTextColour = if (showEnabled()) backgroundColour else Color.DKGRAY
        backText.invalidate()
        frontText.text = if (showEnabled()) title else defaultDisabledTitle()
        frontText.invalidate()
        backText.text = if (showEnabled()) title else defaultDisabledTitle()
        backText.invalidate()
    }

    private fun setForegroundColour(foregroundColour: Int) {
        this.foregroundColour = foregroundColour
        setButtonPrefs()
    }

    private fun setVisuallyEnabled(visuallyEnabled: Boolean) {
        this.visuallyEnabled = visuallyEnabled
        setButtonPrefs()
    }

    private fun showEnabled() = visuallyEnabled && isEnabled

    /**
     * Calling super first means isEnabled already holds the new value when showEnabled reads it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setButtonPrefs()
    }

    // Bounces the view down and back, then runs the action once the animation ends.
    private fun startBounceAnimation(view: View, onClick: () -> Unit) {
        // Only the front layer moves, 15 pixels down and back over 200 ms, so the back layer stays
        // still beneath it.
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 15f, 0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 200
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onClick.invoke()
                super.onAnimationEnd(animation)
            }
        })
        animator.start()
    }

    /**
     * The animation starts as soon as this is called, and the action runs when it ends; no click
     * listener is registered here.
     */
    fun setClickAction(onClick: () -> Unit) {
        startBounceAnimation(frontText, onClick)
    }
}
