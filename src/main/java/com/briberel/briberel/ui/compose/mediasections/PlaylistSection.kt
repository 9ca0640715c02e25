/*
 * Shows a titled section of playlists as a horizontally scrolling grid of cards. PlaylistSection
 * filters the section's data down to PlaylistViewModel items and keeps them in state that its
 * Refresh block re-reads. ShowPlaylist turns the screen width into a window type and a row count.
 * PlaylistRow deals the playlists across those rows. Each card is a SynchronizedPlaylist, which
 * holds its own downloaded, favourite and image-URL state and hands it to PlaylistItem for drawing
 * and click navigation.
 */
package com.briberel.briberel.ui.compose.mediasections

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.briberel.briberel.R
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.ComposeHelper
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.WindowSize
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.supporting.getWindowType
import com.briberel.briberel.supporting.numberRowsPhoneSize
import com.briberel.briberel.supporting.numberRowsTabletSize
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.style.newBribeRelBody
import com.briberel.briberel.ui.compose.style.newBribeRelSmallBody
import com.briberel.briberel.ui.compose.style.playlistImageHeight
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SectionViewModel
import coil.compose.rememberAsyncImagePainter
import kotlin.math.roundToInt

@Composable
fun PlaylistSection(
    section: SectionViewModel,
    loadImageHelper: ComposeLoadImageHelper,
    composeHelper: ComposeHelper,
    title: String,
) {
    // remember has no key, so this list is computed once for the composition. Later changes to
    // section.dataSelection reach the screen only through the Refresh block below.
    val playlists = remember {
        mutableStateOf(
            section.dataSelection.filterIsInstance<PlaylistViewModel>()
        )
    }

    // Assigning a new list to the state value recomposes ShowPlaylist with the fresh playlists.
    Refresh {
        playlists.value = section.dataSelection.filterIsInstance<PlaylistViewModel>()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        ShowPlaylist(
            title = title,
            playlists = playlists.value,
            loadImageHelper = loadImageHelper,
            composeHelper = composeHelper
        )
    }
}

@Composable
fun ShowPlaylist(
    title: String,
    playlists: List<PlaylistViewModel>,
    loadImageHelper: ComposeLoadImageHelper,
    composeHelper: ComposeHelper
) {
    // The screen width in dp comes from the current configuration, so the window type is worked
    // out again whenever the configuration changes.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.toFloat()

    TitleSection(title)

    // The same playlist count goes to a different row helper for phone and tablet portrait, so one
    // list can fill a different number of rows on each.
    val windowType = getWindowType(screenWidthDp.roundToInt())
    when (windowType) {
        WindowSize.PhoneSize -> {
            PlaylistRow(playlists, numberRowsPhoneSize(playlists.size, true), loadImageHelper, composeHelper)
        }

        WindowSize.TabletPortrait -> {
            PlaylistRow(playlists, numberRowsTabletSize(playlists.size, true), loadImageHelper, composeHelper)
        }

        else -> {
        }
    }
}

@Composable
fun PlaylistRow(playlist: List<PlaylistViewModel>, row: Int, loadImageHelper: ComposeLoadImageHelper, composeHelper: ComposeHelper) {
    // One scroll state covers the whole Column, so all rows scroll sideways together rather than
    // each on its own.
    val scrollState = rememberScrollState()
    // Even share per row plus the remainder, so every playlist gets a place
    val numberPerRow = ((playlist.size / row ) + playlist.size % row)

    // index is shared by every row, so each row carries on from where the row before it stopped
    // and no playlist is shown twice.
    var index = 0
    Column(modifier = Modifier.horizontalScroll(scrollState).fillMaxWidth().padding(start = bribeRelScreenMargin)
    ) {
        // row must be above zero, since numberPerRow divides and takes the remainder by it.
        repeat(row) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier) {
                // Example: 10 playlists in 3 rows gives 10/3 + 10%3 = 4 per row, so the rows hold
                // 4, 4 and 2. With 5 playlists in 3 rows it gives 1 + 2 = 3, so the rows hold 3, 2
                // and 0, and the last Row is empty.
                for(i in 0 until numberPerRow) {
                    // This stops a row once every playlist has been placed, so index never goes
                    // past the end of the list.
                    if (index == playlist.size) {
                        break
                    }

                    SynchronizedPlaylist(playlist[index], loadImageHelper, composeHelper)
                    ++index
                }
            }
        }
    }
}

@Composable
fun PlaylistItem(playlist: PlaylistViewModel, painter: Painter,
                 isDownloaded: Boolean, isFavourite: Boolean)
{
    val context: Context = LocalContext.current

    Column(
        modifier = Modifier
            .width(150.dp)
            .padding(end = 10.dp)
            .clickable {
                // Tapping anywhere in the card's Column opens the detail screen for this playlist,
                // passing the composition's Context.
                Navigator.instance.navigateToPlaylistDetail(
                    context,
                    playlist,
                    null
                )
            }
    ) {
        //region Image
        Image(
            painter = painter,
            contentDescription = "${playlist.playlistModel.name} Image",
            modifier = Modifier
                .height(playlistImageHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
        //endregion

        //region Title
        Spacer(modifier = Modifier.height(10.dp))
        // The name is kept to one line with an ellipsis, so every card in a row keeps the same
        // height under the fixed-height image.
        Text(
            text = playlist.playlistModel.name,
            style = newBribeRelBody,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        //endregion

        //Spacer
        Spacer(modifier = Modifier.height(5.dp))

        //Creator name with downloaded and favourite icons
        Box(modifier = Modifier.fillMaxWidth()) {
            // Box stacks its children, so the downloaded icon and the creator text take the same
            // starting position.
            if (isDownloaded) {
                Image(painter = painterResource(id = R.drawable.menu_downloaded_icon), contentDescription = "Downloaded Image",
                    modifier = Modifier
                        .width(25.dp)
                        .padding(end = 5.dp),
                    contentScale = ContentScale.Fit,
                )
            }

            // The 25dp start padding matches the 25dp width of the downloaded icon, so the text
            // begins after the icon rather than over it. When there is no icon, the text starts at
            // the left edge.
            Text(
                text = playlist.playlistBy(),
                color = R.color.BribeRelOffWhite.getColor(context),
                style = newBribeRelSmallBody,
                modifier = Modifier.padding(start = if (isDownloaded) 25.dp else 0.dp)
            )
            // The heart is aligned to the end of the full-width Box, so it sits at the right edge
            // of the card whatever the length of the creator text.
            if (isFavourite) {
                Image(painter = painterResource(id = R.drawable.sk_heart), contentDescription = "${playlist.playlistModel.name} Image",
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterEnd),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // Tablets get extra space below each card.
        if (AppHelper.isDeviceTablet) {
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
fun SynchronizedPlaylist(
    playlist: PlaylistViewModel,
    loadImageHelper: ComposeLoadImageHelper,
    composeHelper: ComposeHelper
) {
    // These values start from the helpers' answers when the card first composes and change only
    // when the Refresh block below runs.
    val isDownloaded = remember { mutableStateOf(composeHelper.isDownloadedPlaylist(playlist)) }
    val isFavourite = remember { mutableStateOf(composeHelper.isFavouritePlaylist(playlist)) }
    // The first image comes from playlist.imageUrl, while a refresh takes the URL from
    // loadImageHelper. Because of this, the first image and a refreshed one can come from
    // different sources.
    val imageUrl = remember {
        mutableStateOf(
            playlist.imageUrl
        )
    }

    Refresh {
        isDownloaded.value = composeHelper.isDownloadedPlaylist(playlist)
        isFavourite.value = composeHelper.isFavouritePlaylist(playlist)

        imageUrl.value = loadImageHelper.loadImageUrl(playlist).toString()
    }

    // Coil shows the loading_rectangle drawable as a placeholder until the image at imageUrl
    // loads. A new URL value makes it load that image instead.
    PlaylistItem(
        playlist,
        painter = rememberAsyncImagePainter(
            imageUrl.value,
            painterResource(id = R.drawable.loading_rectangle)
        ),
        isDownloaded = isDownloaded.value,
        isFavourite = isFavourite.value,
    )
}
