/*
 * Renders a titled section of tappable tiles, one per StatsButtonModel, laid out in a lazy grid
 * with a fixed number of columns. GridButtonSection draws the heading through TitleSection and
 * then the grid. Each tile builds a PlaylistViewModel from its model's title, type and thumbnail,
 * and paints a two-colour gradient. A tap first records an analytics event for the tile's type and
 * then opens the playlist detail screen with that view model.
 */
package com.briberel.briberel.ui.compose.mediasections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.ComposeHelper
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.supporting.gradientBackground
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.ui.compose.style.newBribeRelBodyBold
import com.briberel.briberel.viewmodels.StatsButtonModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

@Composable
private fun ButtonGrid(grids: List<StatsButtonModel>, composeHelper: ComposeHelper) {
    // Tablets show four columns, phones two.
    val columnCount = if(AppHelper.isDeviceTablet) 4 else 2
    // The grid is at least 500 dp tall and shares the screen margin with the section heading. Rows
    // and columns are both spaced 10 dp apart.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = Modifier
            .sizeIn(minWidth = 1.dp, minHeight = 500.dp)
            .padding(horizontal = bribeRelScreenMargin),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(grids) { grid ->
            GridButtonItem(grid, composeHelper)
        }
    }
}

@Composable
private fun GridButtonItem(grid: StatsButtonModel, composeHelper: ComposeHelper){
    val context = LocalContext.current
    // The view model holds only the tile's title as the playlist name, plus the type and the
    // thumbnail as the default image. It is built during composition and captured by the click
    // handler below.
    val viewModel = PlaylistViewModel(
        PlaylistModel(
            name = grid.title
        ), grid.type, defaultImage = grid.thumbNail
    )
    // gradientBackground must hold at least two entries. Only the first two are used, and a
    // shorter list throws when the tile is composed.
    val gradientStart = grid.gradientBackground[0].getColor(context)
    val gradientEnd = grid.gradientBackground[1].getColor(context)

    // Clipping comes first, so the gradient and the click area follow the 10 dp rounded corners.
    // The aspect ratio makes the tile a square as wide as its grid cell.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .sizeIn(minWidth = 40.dp, minHeight = 70.dp)
            .aspectRatio(1f)
            .fillMaxWidth()
            .gradientBackground(listOf(gradientStart, gradientEnd), 360f)
            .clickable {
                // The event is logged before navigation begins. "Grid Button" is passed to the
                // navigator as the source of the navigation.
                statsButtonAnalytics(grid.type, composeHelper.analytics())
                Navigator.instance.navigateToPlaylistDetail(context, viewModel, "Grid Button")
            },
    ) {
        Column(Modifier.fillMaxSize()){
            Box{
                Text(
                    text = grid.title,
                    modifier = Modifier.padding(10.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = newBribeRelBodyBold
                )
            }
        }
    }
}

@Composable
fun GridButtonSection(gridButtons: List<StatsButtonModel>, title: String, composeHelper: ComposeHelper) {
    TitleSection(title)
    ButtonGrid(gridButtons, composeHelper)
}

/**
 * Only four playlist types log an event. Any other type is silently ignored, so a tap still
 * navigates but records nothing.
 */
private fun statsButtonAnalytics(type: PlaylistViewModel.Type, analytics: AnalyticsRepository) {
    when (type) {
        PlaylistViewModel.Type.RecentUploadsPlaylist -> analytics.recentUploadsClicked()
        PlaylistViewModel.Type.MostViewedPlaylist -> analytics.mostViewedClicked()
        PlaylistViewModel.Type.RecentlyPlayedPlaylist -> analytics.recentlyPlayedClicked()
        PlaylistViewModel.Type.LatestHitsPlaylist -> analytics.latestHitsClicked()
        else -> {}
    }
}
