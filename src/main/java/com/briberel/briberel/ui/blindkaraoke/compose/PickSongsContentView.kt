/*
 * Draws the song-picking screen for blind karaoke: a title, a sideways row of song packs, the
 * chosen pack's songs, a panel of picked songs that can be folded, and a count beside a play
 * button. All state lives in BlindKaraokeViewModel, and the composables only read it or call into
 * it. Tapping a song calls toggleSelected. Tapping a pack goes through a PlaylistView that calls
 * selectPlaylist back on this class, which forwards the pack to the view model. The play button
 * hands navigation to the PickSongsContentViewDelegate and is enabled from canPlayGame.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briberel.briberel.R
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.iconButtonSize
import com.briberel.briberel.ui.compose.style.dividerThickness
import com.briberel.briberel.ui.compose.style.newBribeRelBody
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.ui.compose.style.newBribeRelSmallBody
import com.briberel.briberel.ui.compose.style.newBribeRelSubTitle
import com.briberel.briberel.ui.compose.style.bribeRelMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginExtraSmall
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.ui.compose.style.bribeRelTitleSectionMargin
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

/**
 * Holds no screen state of its own. It is the PlaylistViewDelegate for the pack tiles it creates,
 * and the delegate passed in owns navigation away from the screen.
 */
class PickSongsContentView(val viewModel: BlindKaraokeViewModel, private val delegate: PickSongsContentViewDelegate): PlaylistViewDelegate {
    companion object {
        /**
         * Fixed header and button texts. The count shown next to the play button comes from the
         * view model, not from these strings.
         */
        const val SELECTED_SONGS = "Selected Songs"
        const val SELECT_SONGS = "Select 5 Songs"
        const val PLAY_BUTTON = "PLAY"
    }

    /**
     * Taken once from the view model when the view is built, then handed to every pack tile so
     * they all load images the same way.
     */
    var loadImageHelper: ComposeLoadImageHelper = viewModel.loadImageHelper

    /**
     * Stacks the parts top to bottom. The song list uses weight(1f) to take the height left over,
     * which keeps the selected panel and the play row at the bottom of the column.
     */
    @Composable
    fun Root() {
        Column(
            modifier = Modifier
        ) {
            Text(
                style = newBribeRelMainTitle,
                modifier = Modifier
                    .padding(
                        start = bribeRelScreenMargin,
                        top = 25.dp,
                        bottom = bribeRelMarginMedium
                    ),
                color = R.color.BribeRelCoolBlue.getColor(LocalContext.current),
                text = SELECT_SONGS
            )
            // If the packs value is null, the whole pack row is skipped.
            viewModel.songPacks.value?.let{
                SongPacks(it)
            }

            // Collected as state, so choosing another pack recomposes this screen and the list
            // below shows that pack's songs.
            val selectedSongPack = viewModel.selectedSongPack.collectAsState().value

            LazyColumn(
                modifier = Modifier
                    .padding(start = bribeRelMarginMedium)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(bribeRelMarginMedium),
            ) {
                // A pack whose songs are null adds no items and leaves the list empty; toList
                // hands items a plain List.
                selectedSongPack.playlistModel.songs?.let{
                    items(it.toList()) { song ->
                        SongItem(song)
                    }
                }
            }

            Column {
                // The selected panel only appears once at least one song is picked, while the
                // count and play button always show.
                if(viewModel.selectedSongs.isNotEmpty()) {
                    SelectedSongs()
                }

                SelectedCountAndPlayButton()
            }
        }
    }

    @Composable
    private fun SongPacks(songPacks: List<PlaylistViewModel>) {
        // Remembered so the scroll position lasts across recompositions and can be driven by the
        // effect below.
        val listState = rememberLazyListState()

        // Each item builds a new PlaylistView with this class as its delegate, so a tap on a tile
        // comes back through selectPlaylist.
        LazyRow(
            state = listState,
            modifier = Modifier
                .padding(
                    start = bribeRelMarginMedium,
                    end = bribeRelMarginMedium,
                    bottom = bribeRelMargin
                ),
            horizontalArrangement = Arrangement.spacedBy(bribeRelMargin),
            content = {
                items(songPacks.toList()) {  model ->
                    PlaylistView(this@PickSongsContentView).Playlist(
                        model,
                        viewModel,
                        loadImageHelper,
                        7,
                        true
                    )
                }
            }
        )

        // Scroll the pack row to the currently selected pack
        LaunchedEffect(true){
            // Keyed on a constant, so it runs once when the row first enters composition. It finds
            // the selected pack by comparing names; for packs A, B, C with B selected, the index
            // is 1 and the row scrolls to the second tile.
            viewModel.songPacks.value?.let{songPacks ->
                val index = songPacks.indexOfFirst { model -> model.name() == viewModel.selectedSongPack.value.name() }
                listState.animateScrollToItem(index)
            }
        }
    }

    /**
     * A header row with a chevron that folds or unfolds the list of picked songs underneath it.
     */
    @Composable
    private fun SelectedSongs() {
        Column(
            modifier = Modifier
                .background(R.color.BribeRelBackgroundLighter.getColor(LocalContext.current))
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = bribeRelMarginMedium,
                        top = bribeRelMarginExtraSmall,
                        end = bribeRelScreenMargin
                    )
            ) {
                Text(
                    style = newBribeRelSubTitle,
                    text = SELECTED_SONGS,
                    modifier = Modifier
                        .padding(top = bribeRelMarginExtraSmall, bottom = bribeRelMarginMedium),
                    color = Color.White,
                )

                Spacer(modifier = Modifier.weight(1f))

                // Shows chevron_down while the list is open and chevron_up while it is closed.
                Image(
                    painter = painterResource(
                        id = if(viewModel.showSelectedSongs)
                            R.drawable.chevron_down
                        else
                            R.drawable.chevron_up
                    ),
                    contentDescription = "Open Up",
                    modifier = Modifier
                        .clickable {
                            // Flips the flag that decides, below, whether the picked list is
                            // composed at all.
                            viewModel.showSelectedSongs = !viewModel.showSelectedSongs
                        }
                        .size(38.dp)
                )
            }

            // When the panel is folded the list is not composed; when open, animateContentSize
            // animates changes to its size.
            if (viewModel.showSelectedSongs) {
                LazyColumn(
                    modifier = Modifier
                        .padding(
                            start = bribeRelMarginMedium
                        )
                        .animateContentSize()
                    ,
                    verticalArrangement = Arrangement.spacedBy(bribeRelMarginMedium),
                ) {
                    // Copies the picked songs into a list before handing them to items.
                    val selectedSongs = viewModel.selectedSongs.toList()
                    items(selectedSongs) { song ->
                        SongItem(song)
                    }
                }
            }
        }
    }

    @Composable
    internal fun SongItem(model: PlaylistMediaModel) {
        Row(
            modifier = Modifier
                .clickable {
                    viewModel.toggleSelected(model)
                }
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // The note icon is chosen from the title's length, so a title "Hello" passes 5. A song
            // without a title gets neither icon nor title text.
            model.title?.let {
                Image(
                    painter = painterResource(BribeRelNoteIcons.icon(it.length)),
                    contentDescription = "Note",
                    modifier = Modifier
                        .size(iconButtonSize)
                )
            }

            Column(
                modifier = Modifier
                    .padding(
                        start = bribeRelMarginExtraSmall,
                        bottom = bribeRelMarginMedium
                    )
                ,
                horizontalAlignment = Alignment.Start

            ) {
                // Title and artist each take 0.825 of the width left for the column and are cut to
                // one line with an ellipsis.
                model.title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth(0.825f)
                        ,
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = newBribeRelBody
                    )
                }

                model.artist?.let { artist ->
                    Text(
                        text = artist,
                        modifier = Modifier
                            .fillMaxWidth(0.825f)
                        ,
                        color = Color.Gray,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = newBribeRelSmallBody
                    )
                }
            }

            // Takes a tenth of the width left after the text, pushing the selection circle toward
            // the end.
            Spacer(modifier = Modifier.fillMaxWidth(0.1f))

            // The filled or empty circle comes from isSelected and is redrawn when the row
            // recomposes.
            Image(
                painter = painterResource(
                    id = if (viewModel.isSelected(model))
                        R.drawable.circle_selected
                    else
                        R.drawable.circle_unselected
                ),
                contentDescription = "Unselected Circle",
                modifier = Modifier
                    .size(iconButtonSize)
            )
        }

        // Drawn under every row and indented by the icon size plus 6dp, so it lines up with the
        // text rather than the icon.
        Divider(
            modifier = Modifier
                .padding(start = iconButtonSize + 6.dp, end = bribeRelScreenMargin)
                .fillMaxWidth(),
            color = Color.Gray,
            thickness = dividerThickness
        )
    }

    @Composable
    private fun SelectedCountAndPlayButton() {
        Row(
            modifier = Modifier
                .padding(
                    vertical = bribeRelMarginMedium
                )
        ) {
            // The count comes from LiveData, and it stays null until a value arrives; until then
            // no count text is drawn.
            viewModel.selectedSongCount.observeAsState().value?.let { t ->
                Text(
                    style = newBribeRelSubTitle,
                    text = t,
                    modifier = Modifier
                        .padding(
                            horizontal = bribeRelMarginMedium,
                            vertical = bribeRelTitleSectionMargin
                        )
                    ,
                    color = Color.White,
                )
            }
            // The button's enabled flag is set through setIsEnabled from canPlayGame, and a click
            // only asks the delegate to go to the game.
            ComposeBribeRelButton(
                modifier = Modifier
                    .padding(
                        end = bribeRelMargin
                    ),
                title = PLAY_BUTTON,
                onClick = {
                    delegate.navigateToPlayGame()
                },
                setIsEnabled = { view ->
                    view.isEnabled = viewModel.canPlayGame()
                }
            )
        }
    }

    /**
     * Called by a PlaylistView when its pack is tapped; it passes the pack to selectSongPack, and
     * Root draws the song list from the collected selectedSongPack.
     */
    override fun selectPlaylist(playlist: PlaylistViewModel) {
        viewModel.selectSongPack(playlist)
    }
}
