/*
 * Shows a fixed white bold "SHOW ARTIST" label inside a column, padded on every side by the large
 * margin. It takes no parameters and reads no state, so every call draws the same content.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.briberel.briberel.ui.compose.style.newBribeRelBodyBold
import com.briberel.briberel.ui.compose.style.bribeRelLargeMargin

class StateShowSongView {

    @Composable
    fun Root() {
        Column {
            Text(
                text = "SHOW ARTIST",
                color = Color.White,
                style = newBribeRelBodyBold,
                modifier = Modifier.padding(PaddingValues(horizontal = bribeRelLargeMargin, vertical = bribeRelLargeMargin)),
            )
        }
    }
}
