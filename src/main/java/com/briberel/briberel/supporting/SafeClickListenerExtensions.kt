/*
 * Adds setSafeOnClickListener overloads that wrap a callback in SafeClickListener, and JvmName
 * exposes them to Java as SafeClickListenerKt. The first two overloads turn multi click off and
 * the last one turns it on.
 */
@file:JvmName("SafeClickListenerKt")

package com.briberel.briberel.supporting

import android.view.View
import com.briberel.briberel.ui.BribeRelButton

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(
        multiClickOn = false,
        onMultiClick = {  },
        onSafeCLick = { onSafeClick(it) }
    )

    setOnClickListener(safeClickListener)
}

fun BribeRelButton.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(
        multiClickOn = false,
        onMultiClick = {},
        onSafeCLick = { this.setClickAction {
            onSafeClick(it)
        } }
    )

    setOnClickListener(safeClickListener)
}

/**
 * A call with only one lambda picks the first overload, because Kotlin prefers a candidate that
 * needs no default arguments.
 */
fun View.setSafeOnClickListener(onMultiClick: (View) -> Unit = {}, onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(
        multiClickOn = true,
        onMultiClick = { onMultiClick(it) },
        onSafeCLick = { onSafeClick(it) }
    )

    setOnClickListener(safeClickListener)
}
