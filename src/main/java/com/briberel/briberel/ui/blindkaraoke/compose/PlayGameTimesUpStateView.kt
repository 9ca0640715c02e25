/*
 * Draws the time's-up screen of a blind karaoke round in Compose, driven by the view model. Root
 * reads needsFeedback: when it is true, a shake title and a green prompt card sit above the
 * countdown, and the card's button reports a correct performance through timesUpCorrect. Otherwise
 * only the countdown shows, centred vertically. BottomSection observes countdownNumber and passes
 * the digit, together with a prompt chosen from needsFeedback and lastSong, to StateCountdownView.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import android.content.res.Resources

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.briberel.briberel.R
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.roundedCornerShapeSize
import com.briberel.briberel.ui.compose.style.bribeRelLargeMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.ui.compose.style.newBribeRelMainRegularTitle
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel

/**
 * Every section composable reads from the same view model; Root is the entry point a parent
 * composition calls.
 */
class PlayGameTimesUpStateView(
    val viewModel: BlindKaraokePlayGameViewModel
) {

    /**
     * The screen's English display text is kept here as constants rather than string resources.
     */
    companion object {
        const val CORRECT_BUTTON = "OR TAP HERE"
        const val SHAKE_TITLE = "Shake or Wait!"
        const val SHAKE_PROMPT = "Shake device"
        const val SHAKE_PROMPT2 = "if that was a winning performance?!"
        const val WAIT_FOR_NEXT_SONG1 = "If not, "
        const val WAIT_FOR_NEXT_SONG2 = "wait "
        const val WAIT_FOR_NEXT_SONG3 = "for the next song..."
        const val NEXT_SONG = "Next song starting in.."
        const val WAIT_FOR_RESULTS = "Or wait for the results.."
    }

    @Composable
    fun Root() {
        // With feedback, the taller content is pinned to the top so the title stays visible; the
        // lone countdown is centred instead.
        val verticalArrangement = if (viewModel.needsFeedback) Arrangement.Top else Arrangement.Center

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = bribeRelLargeMargin),
            verticalArrangement = verticalArrangement
        ) {
            if (viewModel.needsFeedback) {
                TopSection()
                Spacer(Modifier.height(bribeRelLargeMargin))
                MiddleSection()
            }
            // This spacer is outside the if, so the countdown keeps its top gap of
            // bribeRelLargeMargin in both layouts.
            Spacer(Modifier.height(bribeRelLargeMargin))
            BottomSection()
        }
    }

    @Composable
    private fun TopSection() {
        Text(SHAKE_TITLE,
            modifier = Modifier.padding(top = bribeRelMarginMedium),
            color = Color.Yellow,
            textAlign = TextAlign.Center,
            style = newBribeRelMainTitle
        )
    }

    @Composable
    private fun MiddleSection() {
        // The card has a fixed height of 270 dp, and the inner SpaceEvenly column spreads its two
        // texts and the button row across that height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(roundedCornerShapeSize))
                .background(R.color.BribeRelLuckyGreen.getColor(LocalContext.current))
                .height(270.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(SHAKE_PROMPT,
                    modifier = Modifier.padding(start = bribeRelMarginMedium),
                    color = Color.White,
                    style = newBribeRelMainTitle
                )
                Text(SHAKE_PROMPT2,
                    modifier = Modifier.padding(start = bribeRelMarginMedium),
                    color = Color.White,
                    style = newBribeRelMainRegularTitle
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The button takes half of the screen width
                    val displayMetrics = Resources.getSystem().displayMetrics
                    // The width converts half the display width from pixels to dp. For example,
                    // 1080 px at density 2.75 gives 540 / 2.75 ≈ 196.4 dp. Because it comes from
                    // the system display metrics, it ignores the horizontal padding and the card's
                    // own width.
                    ComposeBribeRelButton(CORRECT_BUTTON,
                        onClick = { viewModel.timesUpCorrect() },
                        modifier = Modifier.width((displayMetrics.widthPixels * 0.5 / displayMetrics.density).dp),
                        color = R.color.BribeRelLuckyGreen
                    )
                }
            }
        }
    }

    @Composable
    private fun BottomSection() {

        // observeAsState makes this section recompose each time countdownNumber emits, so the
        // countdown digit stays current.
        val timeLeft = viewModel.countdownNumber.observeAsState()
        // Before countdownNumber holds a value, timeLeft.value is null, and toString turns that
        // into the text "null".
        val countdownText = timeLeft.value.toString()

        Column(
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The fixed 180 dp height gives the countdown view a bounded area to lay itself out
            // in.
            Box(modifier = Modifier.height(180.dp)) {
                StateCountdownView().Root(countdownText, Color.White, promptText())
            }
        }
    }

    /**
     * Only the middle word is bold, so the result reads "If not, " then a bold "wait ", then "for
     * the next song...".
     */
    private fun waitText(): AnnotatedString =
        buildAnnotatedString {
            append(WAIT_FOR_NEXT_SONG1)
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(WAIT_FOR_NEXT_SONG2)
            }
            append(WAIT_FOR_NEXT_SONG3)
        }

    /**
     * There are three outcomes. With feedback on the last song, it prompts to wait for results.
     * With feedback on any earlier song, it uses waitText. Without feedback, it always announces
     * the next song, whatever lastSong holds.
     */
    private fun promptText(): AnnotatedString = if (viewModel.needsFeedback) {
        if (viewModel.lastSong) {
            buildAnnotatedString {
                append(WAIT_FOR_RESULTS)
            }
        } else {
            waitText()
        }
    } else {
        buildAnnotatedString {
            append(NEXT_SONG)
        }

    }
}
