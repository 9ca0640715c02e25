/*
 * Shows the current song's artist and title centred on screen, read from LiveData on the shared
 * play-game view model. Both are observed as Compose state, so a new value posted to either one
 * recomposes the header with the new text.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.briberel.briberel.supporting.BribeRelColour
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.ui.compose.style.newBribeRelSubTitle
import com.briberel.briberel.ui.compose.style.bribeRelLargeMargin
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel

/**
 * Holds no state of its own; the view model is passed in and read each time Root composes.
 */
class PlayGameSongIntroStateView(val viewModel: BlindKaraokePlayGameViewModel) {

    @Composable
    fun Root() {
        Column(
            modifier = Modifier.padding(bribeRelLargeMargin),
            verticalArrangement = Arrangement.Center
        ) {
            // Song info header
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                verticalArrangement = Arrangement.spacedBy(bribeRelMargin),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This spacer and the one after the title carry equal weight, so they split the
                // spare height evenly and keep the two lines in the vertical middle.
                Spacer(modifier = Modifier.weight(1f))
                // songArtistName and songTitle must each already hold a value when this first
                // composes, because the non-null assertion throws on the null that observeAsState
                // gives while a LiveData is still empty.
                Text(
                    text = viewModel.songArtistName.observeAsState().value!!,
                    style = newBribeRelMainTitle,
                    color = BribeRelColour.Blue.colour.getColor(LocalContext.current),
                )
                Text(
                    text = viewModel.songTitle.observeAsState().value!!,
                    style = newBribeRelSubTitle,
                    color = Color.White,
                )

                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
