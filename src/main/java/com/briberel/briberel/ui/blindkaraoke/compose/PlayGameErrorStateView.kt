/*
 * Renders the failure screen for a blind karaoke game: a centred crying-eye image, two fixed lines
 * of text and a single button. The only interaction is that button, whose click calls back() on
 * the PlayGameContentViewDelegate passed in. What happens after leaving this state is therefore
 * decided by that delegate.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briberel.briberel.R
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.newBribeRelSubTitle
import com.briberel.briberel.ui.compose.style.bribeRelLargeMargin
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel

/**
 * UI shown when the game fails, with a button that goes back
 */
class PlayGameErrorStateView(
    val viewModel: BlindKaraokePlayGameViewModel,
    val delegate: PlayGameContentViewDelegate
) {
    /**
     * The messages and the button label are constants, so the screen shows the same text whatever
     * failed.
     */
    companion object {
        const val ERROR_TEXT_TITLE = "Oops...I did it again"
        const val ERROR_TEXT_SUBTITLE = "That didn't work, give it another go!"

        const val RETRY_BUTTON = "RETRY"
    }
    @Composable
    fun Root() {
        // The outer Column and the inner one each apply bribeRelLargeMargin, so the content is
        // inset by twice that margin on every side.
        Column(
            modifier = Modifier
                .padding(bribeRelLargeMargin),
            verticalArrangement = Arrangement.Center
        ) {
            Column(
                Modifier
                    .padding(bribeRelLargeMargin),
                verticalArrangement = Arrangement.spacedBy(bribeRelMargin)
            ) {
                // The inner Column sets no horizontal alignment and would place children at the
                // start. This full-width Row with Arrangement.Center centres the 70 dp image
                // instead.
                Row(
                    Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.eye_crying),
                        contentDescription = "",
                        modifier = Modifier.size(70.dp)
                    )
                }
                // fillMaxWidth gives each Text the whole width, so TextAlign.Center centres the
                // words across the column rather than inside a box only as wide as the text.
                Text(ERROR_TEXT_TITLE, Modifier.fillMaxWidth(), color = Color.White, textAlign = TextAlign.Center, style = newBribeRelSubTitle)
                Text(ERROR_TEXT_SUBTITLE, Modifier.fillMaxWidth(), color = Color.White, textAlign = TextAlign.Center, style = newBribeRelSubTitle)
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The button is fixed at 150 dp and centred by its Row. Its click does nothing
                    // here except call the delegate's back().
                    ComposeBribeRelButton(
                        title = RETRY_BUTTON,
                        onClick = { delegate.back() },
                        Modifier.width(150.dp)
                    )
                }
            }
        }
    }
}
