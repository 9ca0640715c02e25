/*
 * Renders a horizontally scrolling grid of songs, three rows high, where each cell shows a
 * one-based rank, the title and the artist. Tapping a cell starts playback of that song within the
 * section's song list. SongGridSection filters the section's selection down to songs and derives a
 * column width from the screen width and the tablet flag. It then passes each song, its index and
 * the whole filtered list to SongItem, which hands both the song and the list to Navigator when
 * tapped.
 */
package com.briberel.briberel.ui.compose.mediasections

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briberel.briberel.R
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.BribeRelColour
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.style.newBribeRelBody
import com.briberel.briberel.ui.compose.style.newBribeRelButton2
import com.briberel.briberel.ui.compose.style.newBribeRelSmallBody
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.viewmodels.mediascreen.SectionViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

@Composable
fun SongGridSection(title: String, section: SectionViewModel) {

    // The list is remembered with no keys, so it is built once on first composition and later
    // changes to section.dataSelection are not shown while this stays composed. Non-song entries
    // are dropped, so positions index the filtered list, not dataSelection.
    val songSectionList =
        remember { mutableStateOf(section.dataSelection.filterIsInstance<SongViewModel>() as List<SongViewModel>) }

    val context = LocalContext.current
    TitleSection(title = title)

    val gridWidth = LocalConfiguration.current.screenWidthDp
    val iscardTabletDevice = AppHelper.isDeviceTablet

    // Width comes from the configured screen width, not from the space the grid is actually
    // measured into.
    val columnWidth = getColumnWidth(gridWidth.dp, iscardTabletDevice)

    // With three fixed rows, items fill top to bottom before moving right, so indexes 0–2 make up
    // the first column. All three rows share the 180–200dp height.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(3),
        modifier = Modifier
            .heightIn(180.dp, 200.dp)
            .width(gridWidth.dp),
        content = {

            items(songSectionList.value.size) { position ->
                SongItem(
                    position,
                    songSectionList.value[position].songTitle,
                    songSectionList.value[position].artistName,
                    songSectionList.value[position],
                    context = context,
                    songs = songSectionList.value,
                    columnWidth = columnWidth
                )
            }
        }
    )

}

@Composable
fun SongItem(
    position: Int,
    songTitle: String,
    artistName: String,
    song: SongViewModel,
    songs: List<SongViewModel>,
    columnWidth: Dp,
    context: Context
) {

    // The rank colour is chosen from the position, so the same index always gets the same colour.
    val backgroundColour = BribeRelColour.pickColour(position).colour.getColor(context)
    val dividerColor = R.color.DividerBackground.getColor(context)
    // Padding is applied before clickable, so the start margin lies outside the tappable area.
    Box (
        modifier = Modifier
            .width(columnWidth)
            .padding(start = bribeRelScreenMargin, 0.dp, 0.dp, 0.dp)
            .clickable { Navigator.instance.playTopTrending(context, song, songs) }
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Position 0 displays as "1". The fixed 50dp width matches the dividers' 50dp
                // start padding, so the lines begin under the title column.
                Text(
                    text = (position + 1).toString(),
                    color = backgroundColour,
                    fontSize = 30.sp,
                    style = newBribeRelButton2,
                    modifier = Modifier
                        .width(50.dp)
                )
                Column {
                    Text(
                        text = songTitle,
                        style = newBribeRelBody,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = artistName,
                        style = newBribeRelSmallBody,
                        color = R.color.BribeRelOffWhite.getColor(context),
                        modifier = Modifier.fillMaxWidth()
                    )
                }

            }
        }
        // Dividers sit at the top and bottom edges of each cell and are drawn after the Column, so
        // they overlay the text. They are 0.3dp on tablets and 0.2dp otherwise.
        Divider(thickness = (if (AppHelper.isDeviceTablet) 0.3 else 0.2).dp, color = dividerColor, modifier = Modifier
            .align(Alignment.TopStart)
            .fillMaxWidth()
            .padding(start = 50.dp, end = 10.dp))

        Divider(thickness = (if (AppHelper.isDeviceTablet) 0.3 else 0.2).dp, color = dividerColor, modifier = Modifier
            .align(Alignment.BottomEnd)
            .fillMaxWidth()
            .padding(start = 50.dp, end = 10.dp))
    }
}

/**
 * On a phone 360dp wide: 360/1 − 360/13 ≈ 360 − 27.7 = 332.3dp. On an 800dp tablet: 800/2 − 800/7
 * ≈ 400 − 114.3 = 285.7dp, which lets two columns fit on screen with space left between them.
 */
private fun getColumnWidth(gridWidth: Dp, itsaTablet: Boolean): Dp{
    val columnCount = if (itsaTablet) 2 else 1
    val sectionCount = if (itsaTablet) 7 else 13
    val contentWidth = gridWidth / columnCount
    //provide some padding for the left and right sides
    val leftAndRightPadding = gridWidth / sectionCount
    return contentWidth - leftAndRightPadding
}
