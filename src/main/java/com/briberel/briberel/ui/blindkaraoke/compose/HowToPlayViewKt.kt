/*
 * Hosts a Compose preview that draws only the instructions, with a null view model.
 */
@file:JvmName("HowToPlayViewKt")

package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun HowToPlayViewPreview() {
    HowToPlayView(null).Instructions()
}
