/*
 * Builds the blind karaoke play screen in Compose as three layers stacked in one Box: a lyric
 * sweep view hosted through AndroidView at the back, two black gradient bands that fade its top
 * and bottom edges, and a column of controls in front. The control sections read the view model's
 * LiveData through observeAsState, so they recompose when artist, title, play state, progress or
 * song count change, and they send play/pause and skip presses back to the view model. setupSweep
 * configures the sweep view once per view instance and subscribes it to the view model's current
 * position, which moves the lyrics and handles a pending reset.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import android.content.Context
import android.content.res.Resources

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.briberel.lyrictrackerdroid.ui.LyricAnimationScrollView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.InstalledSweepFonts
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.BribeRelColour
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.supporting.gradientBackground
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.newBribeRelBody
import com.briberel.briberel.ui.compose.style.newBribeRelBodyBold
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginExtraSmall
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel


import androidx.compose.ui.graphics.Color
import com.briberel.lyrictrackerdroid.model.LyricStyle

import com.briberel.lyrictrackerdroid.model.ReadTextColour

/**
 * Holds the view model that drives both the Compose controls and the sweep view, plus a context
 * used to look up installed sweep fonts.
 */
class PlayGamePlayStateView(
    val viewModel: BlindKaraokePlayGameViewModel,
    val context: Context
) {

    companion object {

        const val SKIP_SONG_BUTTON = "SKIP SONG"
    }

    /**
     * The last view that setupSweep configured, compared by identity so repeated calls for the
     * same view do nothing.
     */
    private var setUpSweepView: LyricAnimationScrollView? = null

    /**
     * Box draws its children in declaration order, so the sweep view is at the back, the gradients
     * cover it, and the controls sit on top.
     */
    @Composable
    fun Root() {
        Box(
            modifier = Modifier
                .padding(horizontal = bribeRelMargin)
        ) {
            SweepView()

            GradientTransparencyView()

            // SpaceBetween pins TopSection to the top edge and BottomSection to the bottom edge,
            // leaving the middle of the lyrics uncovered.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopSection()

                BottomSection()
            }
        }
    }

    @Composable
    private fun SweepView() {
        Box {
            // The factory runs once to create the view and update runs on recomposition. Both call
            // setupSweep, whose early returns let update retry until the view has a lifecycle
            // owner, then make later calls no-ops.
            AndroidView(
                factory = { context ->

                    val lyricAnimationScrollView = LyricAnimationScrollView(context, null)

                    setupSweep(lyricAnimationScrollView)

                    lyricAnimationScrollView
                },
                update = { lyricAnimationScrollView ->

                    setupSweep(lyricAnimationScrollView)
                },
            )
        }
    }

    @Composable
    private fun GradientTransparencyView() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each gradient band covers 40% of the screen height
            val topDisplayMetrics = Resources.getSystem().displayMetrics
            // Height in dp is screen pixels times 0.4 divided by density, e.g. 2400 px at density
            // 3 gives 320 dp. It comes from the whole display, not from this padded Box.
            Box(
                modifier = Modifier
                    .gradientBackground(
                        listOf(
                            Color.Black,
                            Color.Transparent
                        ), 90F)
                    .height((topDisplayMetrics.heightPixels * 0.4 / topDisplayMetrics.density).toFloat().dp)
                    .fillMaxWidth()
            )

            // Mirrors the top band with the colours reversed, so it fades from transparent into
            // black at the bottom edge.
            val bottomDisplayMetrics = Resources.getSystem().displayMetrics
            Box(
                modifier = Modifier
                    .gradientBackground(
                        listOf(
                            Color.Transparent,
                            Color.Black
                        ), 90F)
                    .height((bottomDisplayMetrics.heightPixels * 0.4 / bottomDisplayMetrics.density).toFloat().dp)
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    private fun TopSection() {
        // These LiveData values must already be set when this first composes, because the !! reads
        // below throw on null.
        val songArtist by viewModel.songArtistName.observeAsState()
        val songTitle by viewModel.songTitle.observeAsState()
        val isPlaying by viewModel.isPlaying.observeAsState()
        val percentageComplete by viewModel.percentageComplete.observeAsState()

        Column(
            verticalArrangement = Arrangement.spacedBy(bribeRelMarginExtraSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Song details (Artist + Title)
                Column(
                    modifier = Modifier
                        .padding(top = bribeRelMarginExtraSmall),
                    verticalArrangement = Arrangement.spacedBy(bribeRelMarginExtraSmall),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Artist Name
                    Text(
                        text = songArtist!!,
                        style = newBribeRelBodyBold,
                        color = Color.White
                    )

                    // Song Title
                    Text(
                        text = songTitle!!,
                        style = newBribeRelBody,
                        color = Color.LightGray
                    )
                }

                // Play/Pause Button
                TextButton(
                    onClick = { viewModel.playPause() }
                ) {
                    // Shows the pause icon while playing and the play icon otherwise. An
                    // Unspecified tint keeps the drawable's own colours.
                    Icon(
                        painter = painterResource(
                            id = if (isPlaying!!) R.drawable.game_pause else R.drawable.game_play
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier.size(40.dp)
                    )
                }
            }

            // Progress bar: full-width track with the completed portion drawn on top
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.White, shape = RectangleShape)
            ) {
                // The fill width is progress times the screen width in dp, so 1.0 spans the full
                // display width. For example, 0.25 on a 1080 px screen at density 2.625 gives
                // about 102.9 dp.
                val progress = percentageComplete!!.toDouble()
                val displayMetrics = Resources.getSystem().displayMetrics
                Box(
                    modifier = Modifier
                        .height(8.dp)
                        .width((progress * displayMetrics.widthPixels / displayMetrics.density).toFloat().dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            BribeRelColour.Blue.colour.getColor(LocalContext.current), shape = RectangleShape
                        )
                )
            }
        }
    }

    @Composable
    private fun BottomSection() {
        // The count is shown as-is as the title text, so it must be non-null before this composes.
        val songCount by viewModel.songCount.observeAsState()

        // SpaceBetween places the counter at the left and the skip button at the right.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(bribeRelMarginMedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Song counter
            Text(
                text = songCount!!,
                modifier = Modifier.padding(bribeRelMarginMedium),
                color = Color.White,
                style = newBribeRelMainTitle
            )

            // Skip Song button (Right aligned)
            ComposeBribeRelButton(title = SKIP_SONG_BUTTON, onClick = {

                viewModel.skipSong()
            }, color = R.color.BribeRelLovePink)
        }
    }

    /**
     * Configures the sweep view with a lyric style, the view model and the view's lifecycle owner,
     * then ties its scrolling to the playback position.
     */
    private fun setupSweep(lyricAnimationScrollView: LyricAnimationScrollView) {
        // A view that is not yet attached has no lifecycle owner, so this returns without
        // recording it and a later update call can try again.
        val lifecycleOwner = lyricAnimationScrollView.findViewTreeLifecycleOwner() ?: return
        // Without this check, every recomposition would set the view up again and add another
        // position observer.
        if (setUpSweepView === lyricAnimationScrollView) return
        setUpSweepView = lyricAnimationScrollView

        // Uses the first installed sweep font; first() throws if none are available.
        lyricAnimationScrollView.setup(
            LyricStyle(
                InstalledSweepFonts.availableFonts(context).first(),
                false,
                2,
                ReadTextColour.SWEEP
            ),
            viewModel,
            lifecycleOwner
        )

        // This observer is added once per view, on the first successful setup, under the view's
        // lifecycle owner.
        viewModel.currentPosition.observe(lifecycleOwner) {

            // Each position emission moves the lyrics, whether or not a reset is pending.
            lyricAnimationScrollView.setPosition(it)

            // The reset flag is cleared as soon as it is seen, so one reset request is handled on
            // only one position update.
            if (viewModel.reset) {

                SKDebug.current.info("PlayBlindKaraokeViewModel reset @ position $it")

                viewModel.reset = false

                // Forces a fresh layout from the top before scrollToCurrentLine, so the scroll to
                // the current line starts from a zero offset.
                lyricAnimationScrollView.needsLayout = true
                lyricAnimationScrollView.scrollY = 0
                lyricAnimationScrollView.requestLayout()

                lyricAnimationScrollView.scrollToCurrentLine()
            }
        }
    }
}
