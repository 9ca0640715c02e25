/*
 * Builds the results screen of a blind karaoke round in Compose. The screen has a title row with a
 * star badge, the score countdown, a congratulations banner shown only for a winner, a scrollable
 * list of every song, and two navigation buttons. All values come from the view model through
 * correctSongs, resultsScore, winner and allResults, and both button presses go to the delegate.
 * Root is the entry point and composes Congratulations, Results and Result. When winner returns
 * true, Root also adds a Lottie win animation after the column.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.lottie.LottieAnimationView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.supporting.gradientBackground
import com.briberel.briberel.ui.BadgeRatingStar
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.roundedCornerShapeSize
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginExtraSmall
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.ui.compose.style.newBribeRelButton2
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeSong

/**
 * Holds only the view model and the delegate and keeps no state of its own, so every composable
 * reads the view model again whenever it recomposes.
 */
class PlayGameResultsStateView(
    val viewModel: BlindKaraokePlayGameViewModel,
    val delegate: PlayGameContentViewDelegate
) {

    @Composable
    fun Root() {
        Column(
            modifier = Modifier.padding(horizontal = bribeRelMargin),
            verticalArrangement = Arrangement.spacedBy(bribeRelMargin),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Results",
                    color = Color.White,
                    style = newBribeRelMainTitle,
                )

                // AndroidView runs its factory once, when the view is first created. The badge
                // therefore shows the correctSongs value read at that moment, and the pro badge is
                // hidden.
                AndroidView(
                    modifier = Modifier
                        .height(35.dp)
                        .width(200.dp)
                        .padding(top = 5.dp),
                    factory = { context ->
                        BadgeRatingStar(context, null).apply {
                            rating = viewModel.correctSongs()
                            setHideProBadge(true)
                        }
                    }
                )
            }
            // The countdown and the congratulations banner are stacked in the same box
            Box {
                Box(
                    Modifier.height(90.dp)
                ) {
                    // A new StateCountdownView is created on each composition. It is given
                    // resultsScore as its countdown, inside a box fixed at 90 dp.
                    StateCountdownView().Root(
                        countdown = viewModel.resultsScore,
                        textColor = Color.White
                    )
                }
                // Box draws later children on top, so the banner covers the countdown area. Its
                // column is 120 dp tall against the countdown's 90 dp, which makes the outer box
                // 120 dp tall when the banner is shown.
                if (viewModel.winner.invoke()) {
                    Column(
                        modifier = Modifier.height(120.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Congratulations()
                        }
                    }
                }
            }
            Results()
            // The HOME button passes White as its background, while PLAY NEW SONGS keeps the
            // button's default background.
            ComposeBribeRelButton("HOME", {
                delegate.navigateToHome()
            }, backgroundColor = R.color.White)
            ComposeBribeRelButton("PLAY NEW SONGS", {
                delegate.navigateToPickSongs()
            })
        }
        // winner is invoked a second time here. The animation sits outside the Column, so Root
        // emits two sibling nodes, and how they overlap depends on the parent that calls Root.
        if (viewModel.winner.invoke()) {
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        setAnimation(R.raw.win)
                        // The animation file has to be set before it is played.
                        playAnimation()
                    }
                }
            )
        }
    }

    /**
     * A 250 dp banner. clip comes before border and background so the green fill stays inside the
     * same rounded shape that the border outlines.
     */
    @Composable
    private fun Congratulations() {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(roundedCornerShapeSize))
                .width(250.dp)
                .wrapContentHeight()
                .border(
                    3.dp,
                    brush = SolidColor(Color.Black),
                    shape = RoundedCornerShape(roundedCornerShapeSize)
                )
                .background(R.color.BribeRelLuckyGreen.getColor(LocalContext.current))
        ) {
            Text(
                "CONGRATULATIONS!",
                style = newBribeRelButton2,
                color = Color.Black,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth(1F)
                    .padding(vertical = bribeRelMarginExtraSmall),
            )
        }
    }

    @Composable
    private fun Results() {
        // The two colours are read from resources on each composition and passed to
        // gradientBackground with an angle of 90 degrees.
        val gradientColors = listOf(
            R.color.BribeRelMagicPurple.getColor(LocalContext.current),
            R.color.BribeRelCoolBlue.getColor(LocalContext.current)
        )
        // Resources.getSystem() gives the metrics of the whole display, not of this window.
        // Dividing by density turns pixels into dp: 2400 px at density 3.0 gives 2400 × 0.5 / 3.0
        // = 400 dp.
        val displayMetrics = android.content.res.Resources.getSystem().displayMetrics
        val halfScreenHeight = displayMetrics.heightPixels * 0.5 / displayMetrics.density
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(roundedCornerShapeSize))
                .height(halfScreenHeight.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .gradientBackground(gradientColors, angle = 90f)
                .padding(bribeRelMarginMedium)
        ) {
            // The list scrolls inside the fixed-height box once the songs take more room than half
            // the screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                contentPadding = PaddingValues(vertical = bribeRelMargin),
                verticalArrangement = Arrangement.spacedBy(bribeRelMargin)
            ) {
                // Each entry returned by allResults becomes one row, drawn by Result.
                items(viewModel.allResults()) { song ->
                    Result(song)
                }
            }
        }
    }

    @Composable
    internal fun Result(song: BlindKaraokeSong) {
        val textAlpha = if (song.correct) 1F else 0.5F
        val textColor = Color.White.copy(textAlpha)

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                song.song.songTitle,
                color = textColor,
                style = newBribeRelMainTitle,
            )
            Text(
                song.song.artistName,
                color = textColor,
                style = newBribeRelMainTitle,
            )
        }
    }

    /**
     * RESULTS_TITLE, PLAY_NEW_SONGS_BUTTON, HOME_BUTTON and CONGRATULATIONS hold the same text as
     * the literals the composables above display.
     */
    companion object {
        const val RESULTS_TITLE = "Results"
        const val START_BUTTON = "START"
        const val PLAY_NEW_SONGS_BUTTON = "PLAY NEW SONGS"
        const val HOME_BUTTON = "HOME"
        const val CONGRATULATIONS = "CONGRATULATIONS!"
    }
}
