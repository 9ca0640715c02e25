/*
 * Builds the Compose screen for the Blind Karaoke home. The screen has a header with a title, a
 * beta tag and a home button, then a how-to-play image, an optional ad-free panel and a two-column
 * grid of song packs. Root stacks these parts in a column. It reads the song packs from LiveData
 * held by the view model, and it adds the how-to-play view when the view model's flag is set. The
 * class also serves as the PlaylistViewDelegate for every grid cell, so a tapped pack comes back
 * through selectPlaylist. That method records the pack on the view model and then asks the
 * delegate to navigate.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.briberel.briberel.R
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.style.newBribeRelBodyBold
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginExtraSmall
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.ui.compose.style.bribeRelMarginSmall
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

/**
 * The view model supplies both state and actions. The delegate receives only the navigation
 * requests.
 */
class HomeContentView(
    val viewModel: BlindKaraokeViewModel,
    private val delegate: HomeContentViewDelegate,
    ) : PlaylistViewDelegate {

    /**
     * This is read once from the view model at construction, and the same helper is passed to
     * every song-pack cell.
     */
    var loadImageHelper: ComposeLoadImageHelper = viewModel.loadImageHelper

    @Composable
    private fun BlindKaraokeHeader() {
        Row(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Blind Karaoke",
                style = newBribeRelMainTitle,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        PaddingValues(
                            start = bribeRelScreenMargin,
                            end = bribeRelMarginExtraSmall,
                            bottom = 2.dp,
                        )
                    ),
                color = R.color.BribeRelCoolBlue.getColor(LocalContext.current)
            )
            Text(
                text = "Beta",
                style = newBribeRelBodyBold,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = bribeRelMarginExtraSmall, bottom = 6.dp),
                color = Color.White
            )
            // The weighted spacer takes up the leftover width, which pushes the home button to the
            // right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The home button only forwards to the delegate and does not change any view model
            // state.
            TextButton(
                modifier = Modifier.padding(top = 12.dp, end = 8.dp),
                onClick = {
                    delegate.navigateToHome()
                },
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = Color.Transparent,
                )
            ) {
                Image(
                    painter = painterResource(R.drawable.home),
                    contentDescription = "Home",
                )
            }
        }
    }


    @Composable
    private fun HowToPlayButton() {
        Image(
            modifier = Modifier
                .padding(
                    horizontal = bribeRelScreenMargin,
                    vertical = bribeRelMarginMedium
                )
                .clickable {
                    // This hands the tap to the view model. Root shows the how-to-play view once
                    // viewModel.showHowToPlay is true.
                    viewModel.howToPlayClicked()
                },
            painter = painterResource(R.drawable.bk_how_to_play_button),
            contentDescription = "How to play button",
        )
    }

    @Composable
    private fun NoAdsPanel() {
        Image(
            modifier = Modifier
                .padding(
                    horizontal = bribeRelScreenMargin,
                    vertical = bribeRelMarginSmall
                )
                .clickable {
                    // The view model is told about the upgrade before the shared Navigator
                    // singleton opens the premium subscription screen.
                    viewModel.upgradeToPremium()
                    Navigator.instance.navigateToPremiumSubscription()
                },
            painter = painterResource(R.drawable.bk_go_ad_free),
            contentDescription = "Go Ad free",
        )
    }

    @Composable
    private fun SongPacksGrid(songPacks: List<PlaylistViewModel>) {
        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = bribeRelScreenMargin,
                vertical = bribeRelMargin
            ),
            verticalArrangement = Arrangement.spacedBy(bribeRelMargin),
            horizontalArrangement = Arrangement.spacedBy(bribeRelMargin),
            columns = GridCells.Fixed(2)
        ) {
            // Each cell builds a new PlaylistView with this class as its delegate, so a selection
            // in any cell reaches selectPlaylist below.
            items(songPacks.toList()) { item ->
                PlaylistView(this@HomeContentView).Playlist(
                    item, viewModel, loadImageHelper, 3)
            }
        }
    }

    @Composable
    fun Root() {
        Column {
            BlindKaraokeHeader()
            HowToPlayButton()
            // The ad-free panel appears only when the view model reports that ads are enabled.
            // Otherwise the grid follows the how-to-play image directly.
            if (viewModel.adsEnabled()) {
                NoAdsPanel()
            }
            // The grid is left out until the LiveData holds a non-null list. An empty list still
            // draws the grid, but with no cells.
            viewModel.songPacks.observeAsState().value?.let {
                SongPacksGrid(it)
            }
        }

        // The how-to-play view is emitted after the column, as a sibling in the caller's layout
        // and not inside the column.
        if (viewModel.showHowToPlay) {
            HowToPlayView(viewModel).Root()
        }
    }

    /**
     * The pack is stored on the view model before navigation, so the pick-songs step can read the
     * selected pack from there.
     */
    override fun selectPlaylist(playlist: PlaylistViewModel) {
        viewModel.selectSongPack(playlist)
        delegate.navigateToPickSongs()
    }
}
