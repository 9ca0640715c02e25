/*
 * Draws one playlist tile with an artwork image, a one-line name and trailing spacing, and reports
 * a tap on the tile to the delegate given to the constructor. Playlist holds the image URL in
 * Compose state, starting from playlist.imageUrl and overwritten by the Refresh block with the
 * helper's result. It hands a Coil painter for that URL to PlaylistItem. PlaylistItem sizes the
 * tile from the screen width and reads the view model's selected song pack to decide whether to
 * outline the image.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.briberel.briberel.R
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.ui.compose.mediasections.Refresh
import com.briberel.briberel.ui.compose.style.newBribeRelBody
import com.briberel.briberel.ui.compose.style.roundedCornerShapeSize
import com.briberel.briberel.ui.compose.style.bribeRelMarginExtraSmall
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

class PlaylistView(private val delegate: PlaylistViewDelegate) {

    @Composable
    fun Playlist(
        playlist: PlaylistViewModel,
        viewModel: BlindKaraokeViewModel,
        loadImageHelper: ComposeLoadImageHelper,
        marginMultiplier: Int,
        showSelected: Boolean = false,
    ) {
        // Remembered without keys, so the value from the first composition is kept until the
        // Refresh block assigns a new one.
        var imageUrl by remember { mutableStateOf(playlist.imageUrl) }
        // Resolves the playlist image and keeps its URL for the painter below
        Refresh {
            // Any value the helper returns is turned into a string, because the state and the Coil
            // model below both hold a String.
            imageUrl = loadImageHelper.loadImageUrl(playlist).toString()
        }
        // When imageUrl changes, the painter gets a new model and starts a new load, showing the
        // loading rectangle until the image arrives.
        PlaylistItem(
            playlist = playlist,
            viewModel = viewModel,
            painter = rememberAsyncImagePainter(
                model = imageUrl,
                placeholder = painterResource(id = R.drawable.loading_rectangle),
            ),
            marginMultiplier = marginMultiplier,
            showSelected = showSelected,
        )
    }

    @Composable
    private fun PlaylistItem(
        playlist: PlaylistViewModel,
        viewModel: BlindKaraokeViewModel,
        painter: Painter,
        marginMultiplier: Int,
        showSelected: Boolean = false,
    ) {
        // The screen width minus marginMultiplier medium margins, split between two tiles across a
        // row; for example, a 400dp screen with a 16dp margin and a multiplier of 3 gives (400 -
        // 48) / 2 = 176dp.
        val screenWidth: Float = (LocalConfiguration.current.screenWidthDp - bribeRelMarginMedium.value * marginMultiplier)/2f
        // The image height is three quarters of the tile width, so a 176dp tile gives 132dp.
        val screenHeight: Double = screenWidth * 0.75
        Column(
            modifier = Modifier
                .width(screenWidth.dp)
                .clickable(onClick = {
                    delegate.selectPlaylist(playlist)
                }),
        ) {
            // Collecting the flow as state recomposes the tile whenever the selected song pack
            // changes, which moves the highlight.
            val selectedSongPack = viewModel.selectedSongPack.collectAsState().value
            Image(
                painter = painter,
                contentDescription = playlist.playlistModel.name + " Image",
                modifier = Modifier
                    .border(
                        width = if (showSelected) {
                            // In selection mode every tile gets a 3dp border, so all tiles stay
                            // the same size, but only the tile whose name equals the selected
                            // pack's name draws it in white.
                            3.dp
                        }else{
                            0.dp
                        },
                        color = if (showSelected && selectedSongPack.name() == playlist.name()) Color.White else Color.Transparent,
                        shape = RoundedCornerShape(roundedCornerShapeSize),
                    )
                    .height(screenHeight.dp)
                    .fillMaxWidth(1.0f)
                    .clip(shape = RoundedCornerShape(roundedCornerShapeSize)),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(bribeRelMarginMedium))
            Text(
                text = playlist.playlistModel.name,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = newBribeRelBody,
            )
            Spacer(modifier = Modifier.height(bribeRelMarginExtraSmall))
            // Tablets get an extra medium gap below each tile.
            if (AppHelper.isDeviceTablet){
                Spacer(modifier = Modifier.height(bribeRelMarginMedium))
            }
        }
    }
}
