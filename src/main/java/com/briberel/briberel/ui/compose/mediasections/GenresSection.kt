/*
 * Shows a section of genre playlists as a grid that scrolls sideways. GenresSection keeps only the
 * PlaylistViewModel entries of the section's data and hands them to GenresRow. GenresRow spreads
 * them over a fixed number of lines. Each cell is a SynchronizedGenres, which holds the image URL
 * as state, assigns it a new value inside a Refresh block, and passes an async painter to
 * GenresItem. GenresItem draws the image with the name centred on top and opens the playlist
 * detail when tapped.
 */
package com.briberel.briberel.ui.compose.mediasections

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.briberel.briberel.R
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.style.newBribeRelBodyBold
import com.briberel.briberel.ui.compose.style.playlistImageHeight
import com.briberel.briberel.ui.compose.style.bribeRelMarginSmall
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SectionViewModel

@Composable
fun GenresItem(genres: PlaylistViewModel, painter: Painter) {

    val localContext = LocalContext.current

    // The click handler sits on the whole column, so a tap on the image or the name starts the
    // same navigation.
    Column(
        modifier = Modifier
            .width(150.dp)
            .padding(end = 10.dp)
            .clickable { Navigator.instance.navigateToPlaylistDetail(localContext, genres, null) }
    ) {
        // The Box stacks its children, and the Text comes after the Image, so the name is drawn
        // over the picture.
        Box {
            Image(
                painter = painter,
                contentDescription = "${genres.playlistModel.name} Image",
                modifier = Modifier
                    .height(playlistImageHeight)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
            // The item is a fixed 150dp wide, so long names are cut to one line with an ellipsis.
            Text(
                text = genres.playlistModel.name,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bribeRelMarginSmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = newBribeRelBodyBold
            )
        }
    }
}

@Composable
fun GenresRow(genres: List<PlaylistViewModel>, row: Int = 2, loadImageHelper: ComposeLoadImageHelper) {

    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Number of genres per line so that all genres are spread over `row` lines
    val playlistInRow = (genres.size + row - 1) / row
    // One horizontalScroll on the Column moves every line together.
    Column(
        modifier = Modifier
            .horizontalScroll(scrollState)
            .fillMaxWidth()
            .padding(start = bribeRelScreenMargin)
    ) {
        for (rowIndex in 0 until row) {
            Row {
                for (i in 0 until playlistInRow) {
                    // Cells are filled line by line, so consecutive genres sit next to each other
                    // along a line.
                    val index = rowIndex * playlistInRow + i
                    // Skips the empty slots at the end of the last line when the size does not
                    // divide evenly.
                    if (index < genres.size) {
                        SynchronizedGenres(
                            genres = genres[index],
                            loadImageHelper = loadImageHelper
                        )
                    }
                }
            }
            // Spacing goes only between lines, not after the last one.
            if (rowIndex != row - 1) Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
fun GenresSection(title: String, section: SectionViewModel, loadImageHelper: ComposeLoadImageHelper) {

    // With no key, the filtered list is built on first composition and reused on later
    // recompositions.
    val genre = remember {
        section.dataSelection.filterIsInstance<PlaylistViewModel>()
    }
    Column {
        TitleSection(title)
        GenresRow(genre, loadImageHelper = loadImageHelper)
    }
}

@Composable
fun SynchronizedGenres(genres: PlaylistViewModel, loadImageHelper: ComposeLoadImageHelper) {

    // Starts with the model's own URL, so the first frame has something to load before any
    // refresh.
    var imageUrl by remember { mutableStateOf(genres.imageUrl) }

    Refresh {
        imageUrl = loadImageHelper.loadImageUrl(genres)
    }

    // The loading_rectangle drawable is the placeholder while the URL loads, and the painter
    // reloads whenever imageUrl changes.
    GenresItem(
        genres,
        rememberAsyncImagePainter(imageUrl, painterResource(R.drawable.loading_rectangle))
    )
}
