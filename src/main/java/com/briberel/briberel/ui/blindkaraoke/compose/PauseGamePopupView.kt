/*
 * Shows the pause overlay for the blind karaoke game: a full-screen dimmed layer with a centred,
 * white-bordered black card holding a pause icon, a title and two buttons. The class keeps no
 * state of its own. It only forwards taps: Resume goes to the view model's playPause and Leave
 * Game goes to the delegate's back. Whether the overlay appears at all is decided by
 * PlayGameContentView, which builds it only while showPausePopup is true.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.newBribeRelSubTitleBold
import com.briberel.briberel.ui.compose.style.roundedCornerShapeSize
import com.briberel.briberel.ui.compose.style.bribeRelLargeMargin
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginExtraSmall
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel

/**
 * The view model is held in a var and the delegate in a val, but Root only reads both and never
 * reassigns either.
 */
class PauseGamePopupView(
    var viewModel: BlindKaraokePlayGameViewModel,
    val delegate: PlayGameContentViewDelegate
) {

    /**
     * The labels are fixed strings, not string resources, so the title and button text stay the
     * same for every locale.
     */
    companion object {
        const val PAUSE_TITLE = "Game Paused"
        const val RESUME_BUTTON = "RESUME"
        const val LEAVE_GAME_BUTTON = "LEAVE GAME"
    }

    @Composable
    fun Root() {
        // The outer Column fills the screen and is painted black at 0.75 alpha, so whatever is
        // drawn behind it stays faintly visible while the card sits centred on both axes.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {

            Row(modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(vertical = bribeRelMargin),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // Clip comes first in the chain, so the background drawn later is cut to the same
                // rounded corners the border uses; the width is fixed at 300dp and the height
                // follows the content.
                Box(modifier = Modifier
                    .clip(RoundedCornerShape(roundedCornerShapeSize))
                    .width(300.dp)
                    .wrapContentHeight()
                    .border(4.dp, Color.White, RoundedCornerShape(roundedCornerShapeSize))
                    .background(
                        R.color.Black.getColor(LocalContext.current)
                    ))  {

                    // spacedBy puts bribeRelMargin between each pair of the four children (icon
                    // row, title, Resume, Leave Game), inside a bribeRelLargeMargin inset.
                    Column(modifier = Modifier
                        .padding(bribeRelLargeMargin),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(space = bribeRelMargin)) {

                        Row(modifier = Modifier
                            .fillMaxWidth(1.0f),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically) {

                            Image(painter = painterResource(R.drawable.game_pause),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(60.dp)
                            )
                        }

                        Text(modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(vertical = bribeRelMarginExtraSmall),
                            text = PAUSE_TITLE,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = newBribeRelSubTitleBold)

                        // The popup has no close logic of its own; it disappears only when
                        // PlayGameContentView no longer sees showPausePopup as true.
                        ComposeBribeRelButton(RESUME_BUTTON, {
                            viewModel.playPause()
                        })

                        // Only this button overrides the background colour, with a white resource;
                        // Resume uses the button's default styling.
                        ComposeBribeRelButton(title = LEAVE_GAME_BUTTON, {
                            delegate.back()
                        }, backgroundColor = R.color.White)
                    }
                }
            }
        }
    }
}
