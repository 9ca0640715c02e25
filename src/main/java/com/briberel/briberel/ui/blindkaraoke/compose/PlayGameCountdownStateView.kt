/*
 * Renders the countdown screen shown before a blind karaoke song from the countdownNumber LiveData
 * of the given view model. Root observes that value as Compose state, so each new emission
 * recomposes the column and passes the number as text to StateCountdownView. ShowPhoneView adds a
 * gradient card with fixed text and an image asking the singer to turn the phone toward the
 * audience. The class only reads from the view model and never writes back to it.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briberel.briberel.R
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.supporting.gradientBackground
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.ui.compose.style.roundedCornerShapeSize
import com.briberel.briberel.ui.compose.style.bribeRelLargeMargin
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.ui.compose.style.standardImageSize
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel

/**
 * UI when the user is preparing to sing a new song
 */
class PlayGameCountdownStateView(
    val viewModel: BlindKaraokePlayGameViewModel
) {
    /**
     * The display text is fixed English held in constants rather than string resources, so it does
     * not change with the device language.
     */
    companion object {
        const val STARTING_IN = "Starting in..."
        const val SHOW_SCREEN = "Show the phone screen to the audience!"
    }
    @Composable
    fun Root() {
        // With no initial value, observeAsState gives a nullable State. Delegating with by reads
        // it during composition, so every emission of countdownNumber recomposes Root.
        val countDownNumber by viewModel.countdownNumber.observeAsState()
        // Any value, including null before the first emission, is turned into text here. In
        // Kotlin, calling toString on a null reference yields the word null.
        val number = countDownNumber.toString()
        Column(
            modifier = Modifier.padding(bribeRelLargeMargin),
            verticalArrangement = Arrangement.spacedBy(bribeRelMargin)
        ) {
            Box {
                Text(
                    text = STARTING_IN,
                    color = Color.White,
                    style = newBribeRelMainTitle,
                )
            }
            // The fixed 90 dp height keeps this slot the same size whatever the countdown view
            // draws, so the title above and the card below do not shift as the number changes.
            Box(
                modifier = Modifier.height(90.dp)
            ) {
                StateCountdownView().Root(number, Color.Black)
            }
            ShowPhoneView()
        }
    }

    @Composable
    private fun ShowPhoneView() {
        // clip comes before the size and background modifiers, so whatever gradientBackground
        // draws is cut to the rounded corners. Placing it after them would leave the gradient
        // square-cornered.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(roundedCornerShapeSize))
                .fillMaxWidth()
                .wrapContentHeight()
                .gradientBackground(
                    listOf(
                        R.color.BribeRelMagicPurple.getColor(LocalContext.current),
                        R.color.BribeRelCoolBlue.getColor(LocalContext.current)
                    ),
                    90f
                )
        ) {
            // Only vertical padding is set here, because the text adds its own padding on every
            // side and the image row must span the full card width to be centred.
            Column(
                modifier = Modifier.padding(vertical = bribeRelMarginMedium),
                verticalArrangement = Arrangement.spacedBy(bribeRelMargin),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    SHOW_SCREEN,
                    Modifier.padding(bribeRelMarginMedium),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = newBribeRelMainTitle
                )
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The image is sized by standardImageSize and centred horizontally by the
                    // enclosing Row's Arrangement.Center.
                    Image(
                        painter = painterResource(id = R.drawable.flip_screen),
                        contentDescription = "",
                        modifier = Modifier.size(standardImageSize)
                    )
                }
            }
        }
    }
}
