/*
 * Attaches formatting spans to a SpannableString, either over the first occurrence of a given
 * substring or over explicit start and end indices.
 */
package com.briberel.briberel.supporting

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan

fun SpannableString.highlightSection(font: Typeface, highlightString: String, color: Int? = null) {
    // Defaults to white text when no color is given, and spans only the first match of the
    // substring.
    setSpan(CustomTypefaceSpan(font, color ?: Color.WHITE),
        indexOf(highlightString),
        indexOf(highlightString) + highlightString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.increaseProportion(proportion: Float, start: Int, end: Int) {
    setSpan(
        RelativeSizeSpan(proportion),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.reduceProportion(proportion: Float, start: Int, end: Int) {
    // Divides rather than multiplies, so proportion 2f renders the range at 0.5 of normal size.
    setSpan(
        RelativeSizeSpan(1f / proportion),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.underlineSection(underlineSection: String) {
    setSpan(
        UnderlineSpan(),
        indexOf(underlineSection),
        indexOf(underlineSection) + underlineSection.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
