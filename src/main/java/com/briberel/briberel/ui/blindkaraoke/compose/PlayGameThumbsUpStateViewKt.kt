/*
 * Declares an IDE preview composable that constructs the thumbs-up state view.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun SimpleComposablePreview() {
    PlayGameThumbsUpStateView()
}
