/*
 * Renders a media screen's sections as one vertical column, picking a section composable for each
 * section style, and offers a wrapper that shows content only while the host is resumed.
 * DynamicSection walks the model's sections in list order and skips most styles when their data
 * selection is empty. The stats buttons grid is the exception and always renders from the passed
 * gridList. Refresh reads the lifecycle as Compose state through observeAsState and composes its
 * content only while the latest event is ON_RESUME.
 */
package com.briberel.briberel.ui.compose.mediasections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import android.view.LayoutInflater
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.briberel.briberel.databinding.ComposeCarouselItemBinding
import com.briberel.briberel.repositories.models.MediaDataSource
import com.briberel.briberel.repositories.models.MediaSectionStyle
import com.briberel.briberel.supporting.CarouselBindingExtensionKt.bind
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.ComposeHelper
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.StatsButtonModel
import com.briberel.briberel.viewmodels.mediascreen.MediaScreenViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlayGameViewModel

@Composable
fun DynamicSection(
    model: MediaScreenViewModel?,
    loadImageHelper: ComposeLoadImageHelper,
    composeHelper: ComposeHelper,
    composeDataHelper: ComposeDataHelper,
    gridList: List<StatsButtonModel>
) {
    Column {
        // A null model or null sections leaves the Column empty.
        model?.sections?.forEach {
            when (it.style) {
                MediaSectionStyle.SongGrid -> {
                    if (it.dataSelection.isNotEmpty()) SongGridSection(it.title, it)
                }
                MediaSectionStyle.Stickers -> {
                    if (it.dataSelection.isNotEmpty()) GenresSection(it.title, it, loadImageHelper)
                }
                MediaSectionStyle.ThumbnailCarousel -> {
                    if (it.dataSelection.isNotEmpty()) PlaylistSection(it, loadImageHelper, composeHelper, it.title)
                }
                MediaSectionStyle.Discs -> {
                    // The second argument is true only for sections sourced from UserArtists.
                    if (it.dataSelection.isNotEmpty()) ArtistSection(it.title, it.dataSource == MediaDataSource.UserArtists, loadImageHelper, it, composeDataHelper)
                }
                MediaSectionStyle.StatsPlaylistsButtons -> {
                    // This style ignores the section's dataSelection and renders whatever gridList
                    // holds.
                    GridButtonSection(gridList, it.title, composeHelper)
                }
                MediaSectionStyle.Carousel -> {
                    if (it.dataSelection.isNotEmpty()) {
                        TitleSection(it.title)
                        // Inside the factory lambda `it` is the Context that AndroidView supplies,
                        // not the section. The update block runs after inflation and again on
                        // recomposition, rebinding the view from the section each time.
                        AndroidView({ ComposeCarouselItemBinding.inflate(LayoutInflater.from(it)).root }) { view -> with(ComposeCarouselItemBinding.bind(view)) {
                            // The play-game entry always leads the carousel
                            val list = it.dataSelection.toMutableList()
                            // The insert goes into a fresh copy, so the section's own
                            // dataSelection is unchanged. For example, three items bind as four,
                            // with the play-game entry at index 0.
                            list.add(0, PlayGameViewModel())
                            bind(this, list, composeHelper)
                        } }
                    }
                }
                else -> {}
            }
        }
    }
}

@Composable
fun Refresh(content: @Composable () -> Unit) {
    LocalLifecycleOwner.current.lifecycle.observeAsState().let {
        // Any other event, such as ON_PAUSE, drops the content from composition until the next
        // ON_RESUME.
        when (it.value) {
            Lifecycle.Event.ON_RESUME -> {
                content()
                SKDebug.current.info("Compose on resume")
            }
            else -> {}
        }
    }
}

@Composable
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    // Starting at ON_RESUME lets the content appear on first composition before any event arrives.
    val state = remember { mutableStateOf(Lifecycle.Event.ON_RESUME) }
    // The effect is keyed on the lifecycle, so a different lifecycle disposes the old observer and
    // registers a new one.
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event ->
            state.value = event
        }
        this@observeAsState.addObserver(observer)
        // Removing the observer stops writes to the state after this composable leaves
        // composition.
        onDispose {
            this@observeAsState.removeObserver(observer)
        }
    }
    return state
}
