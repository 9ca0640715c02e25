package com.briberel.briberel.ui.compose

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton

/**
 * Compose wrapper around the view-based BribeRelButton; colors are resource ids, not color values.
 */
@Composable
public fun ComposeBribeRelButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Int = R.color.BribeRelCoolBlue,
    backgroundColor: Int = R.color.BribeRelLovePink,
    setIsEnabled: (View) -> Unit = {}
) {
    // factory runs once, so title, colors and click handler are fixed at creation; later changes
    // only reach the view through setIsEnabled.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            // Hosts a BribeRelButton inside Compose
            BribeRelButton(context, foregroundColourRes = color, backgroundColourRes = backgroundColor, text = title).apply {
                setSafeOnClickListener{onClick.invoke()}
            }
        },
        update = {setIsEnabled.invoke(it)}
    )
}
