/*
 * Renders a full-screen blind karaoke instructions panel in Jetpack Compose. Root wraps
 * Instructions in a Scaffold whose bottom bar holds a close button, and clicking that button sets
 * showHowToPlay on the optional view model to false. Instructions builds a scrollable column of
 * centered white text. Annotated strings pick out the key words of each step in extra-bold, some
 * also in colours taken from app resources. All wording comes from the constants in the companion
 * object.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.briberel.briberel.R
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.ui.compose.style.newBribeRelSubTitle
import com.briberel.briberel.ui.compose.style.newBribeRelSubTitleBold
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.ui.compose.style.bribeRelSectionMargin
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel

/**
 * The view model is nullable so the panel can be drawn without one, as the preview does. With
 * null, the close button's click does nothing.
 */
class HowToPlayView(val viewModel: BlindKaraokeViewModel?) {

    @Composable
    fun Root() {
        // The Scaffold reserves the bottom bar's height, and innerPadding passes that inset to the
        // content so the close button never covers the last lines of text.
        Scaffold(
            bottomBar = {
                ComposeBribeRelButton(
                    title = CLOSE_BUTTON,
                    onClick = { viewModel?.showHowToPlay = false },
                    modifier = Modifier
                        .background(Color.Black, RectangleShape)
                        .padding(horizontal = bribeRelScreenMargin, vertical = bribeRelScreenMargin)
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
            ) {
                // The black backdrop fills the whole area under the text. Its bottom padding is
                // only 4.dp because the Scaffold inset already separates it from the button.
                Box(
                    modifier = Modifier
                        .background(Color.Black, RectangleShape)
                        .padding(
                            start = bribeRelMarginMedium,
                            top = bribeRelMarginMedium,
                            end = bribeRelMarginMedium,
                            bottom = 4.dp
                        )
                        .fillMaxSize()
                ) {
                    // Instructions is a separate composable so the preview can render it without
                    // the Scaffold or a view model.
                    Instructions()
                }
            }
        }
    }

    @Composable
    fun Instructions() {
        // fillMaxSize bounds the column to the space left by the bottom bar, and verticalScroll
        // lets longer text scroll inside it. rememberScrollState keeps the scroll position across
        // recompositions.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(
                text = TITLE,
                style = newBribeRelMainTitle,
                color = White,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The string joins to "Select 5 songs ..." because STEP1_NO_OF_SONGS carries the
            // spaces on both sides of the number.
            val text = buildAnnotatedString {
                append(STEP1)
                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                    append(STEP1_NO_OF_SONGS)
                }
                append(STEP1_END)
            }
            Text(
                text = text,
                style = newBribeRelSubTitle,
                color = White,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = bribeRelSectionMargin),
                textAlign = TextAlign.Center
            )
            val step2text = buildAnnotatedString {
                append(STEP2)
                // LocalContext.current can be read here because buildAnnotatedString runs its
                // block inline inside this composable. The colour resource id goes through the
                // getColor extension together with that Context.
                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold, color = R.color.BribeRelCoolBlue.getColor(LocalContext.current))) {
                    append(STEP2_AUDIENCE)
                }
                append(STEP2_END)
            }
            Text(
                text = step2text,
                style = newBribeRelSubTitle,
                color = White,
                textAlign = TextAlign.Center
            )

            val step3text = buildAnnotatedString {
                append(STEP3)
                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold, color = R.color.BribeRelLovePink.getColor(LocalContext.current))) {
                    append(STEP3_SKIPIT)
                }
                append(STEP3_END)
            }
            Text(
                text = step3text,
                style = newBribeRelSubTitle,
                color = White,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = bribeRelSectionMargin),
                textAlign = TextAlign.Center
            )

            // Two styled spans alternate with plain text: STEP4, then a green "winning
            // performance", then " or", then an orange " wait ", then STEP4_END.
            val step4text = buildAnnotatedString {
                append(STEP4)
                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold, color = R.color.BribeRelLuckyGreen.getColor(LocalContext.current))) {
                    append(STEP4_CORRECT)
                }
                append(STEP4_OR)
                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold, color = R.color.BribeRelExtraOrange.getColor(LocalContext.current))) {
                    append(STEP4_WAIT)
                }
                append(STEP4_END)
            }
            // The larger bottom padding here sets the closing STEP5 line apart from the numbered
            // steps above it.
            Text(
                text = step4text,
                style = newBribeRelSubTitle,
                color = White,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = bribeRelScreenMargin),
                textAlign = TextAlign.Center
            )

            // newBribeRelSubTitleBold renders the whole final line in bold, so no annotated spans
            // are needed.
            Text(
                text = STEP5,
                style = newBribeRelSubTitleBold,
                color = White,
                textAlign = TextAlign.Center
            )
            // The Spacer has no size of its own. navigationBarsPadding gives it the system
            // navigation bar's height, so the final line can scroll clear of that bar.
            Spacer(Modifier.navigationBarsPadding())
        }
    }

    /**
     * The leading and trailing spaces in these pieces are what separate the words once the plain
     * and styled parts are appended.
     */
    companion object {
        const val TITLE = "How to Play"
        const val STEP1 = "Select"
        const val STEP1_NO_OF_SONGS = " 5 "
        const val STEP1_END = "songs for the player to sing without looking at the lyrics."
        /**
         * The embedded "\n" breaks the line before "the audience decides!".
         */
        const val STEP2 = "The player will then have 40 seconds per song to sing enough of the lyrics correctly to pass or fail...\n the "
        const val STEP2_AUDIENCE = "audience "
        const val STEP2_END = "decides!"
        const val STEP3 = "If the player doesn't know the song they can"
        /**
         * The newline after "skip it!" moves STEP3_END onto its own line.
         */
        const val STEP3_SKIPIT = " skip it! \n"
        const val STEP3_END = "If they do, keep singing to the end."
        const val STEP4 = "Shake device for a "
        const val STEP4_CORRECT = "winning performance"
        const val STEP4_OR = " or"
        const val STEP4_WAIT = " wait "
        const val STEP4_END = "for the next song!"
        const val STEP5 = "As an alternative, you could also play guess the song!"
        const val CLOSE_BUTTON = "CLOSE"
    }
}
