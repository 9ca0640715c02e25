/*
 * Renders a horizontally scrolling row of artist avatars with their names, built from the artist
 * entries of a media section. ArtistSection keeps only the ArtistViewModel items in remembered
 * state and re-filters them inside Refresh. Artist draws the title and the row, and ArtistItem
 * fills in the image URL and initials before showing the avatar and a one-line name. ArtistAvatar
 * inflates a view binding that shows either the artist placeholder or an add button, and a
 * trailing "Like more!" item carries that add button when showUserArtist is true.
 */
package com.briberel.briberel.ui.compose.mediasections

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.view.LayoutInflater
import androidx.compose.ui.viewinterop.AndroidView
import com.briberel.briberel.databinding.ArtistAvatarItemBinding
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.ArtistAvatarExtensionKt.bind
import com.briberel.briberel.supporting.LayoutManagerExtensionKt.setLayoutParamsHeightWidth
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.style.newBribeRelSmallBody
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SectionViewModel

@Composable
fun ArtistSection(
    title: String,
    showUserArtist: Boolean = false,
    loadImageHelper: ComposeLoadImageHelper,
    section: SectionViewModel,
    composeDataHelper: ComposeDataHelper
) {
    // The list is seeded only on first composition, so later changes to section.dataSelection
    // appear only when the Refresh block reassigns it. Entries of other types are dropped, so a
    // section holding none yields an empty list.
    val artistSectionList =
        remember {
            mutableStateOf(
                section.dataSelection.mapNotNull {
                    it as? ArtistViewModel
                }
            )
        }
    Refresh {
        // Assigning a new value to the state makes the Column below recompose with the re-filtered
        // list.
        artistSectionList.value =
            section.dataSelection.mapNotNull {
                it as? ArtistViewModel
            }
    }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // With an empty list, neither the title nor the row is drawn and the Column stays empty.
        if (artistSectionList.value.isNotEmpty()) {
            Artist(
                artist = artistSectionList.value,
                title = title,
                showAddButton = showUserArtist,
                loadImageHelper = loadImageHelper,
                composeDataHelper = composeDataHelper
            )
        }
    }
}

@Composable
fun Artist(
    artist: List<ArtistViewModel>,
    title: String,
    loadImageHelper: ComposeLoadImageHelper,
    showAddButton: Boolean,
    composeDataHelper: ComposeDataHelper
) {
    val scrollableState = rememberScrollState()

    TitleSection(title)

    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollableState),
        horizontalArrangement = Arrangement.spacedBy((-10).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        artist.forEach {
            // Keying on the view model keeps each item's composition tied to its artist when the
            // list is reordered.
            key(it) {
                ArtistItem(
                    artist = it,
                    loadImageHelper = loadImageHelper,
                    composeDataHelper = composeDataHelper,
                    showAddButton = false
                )
            }
        }

        if (showAddButton) {
            // A fresh ArtistModel is built on every recomposition, and passing true makes
            // ArtistAvatar show the add button instead of the artist placeholder.
            ArtistItem(ArtistViewModel(ArtistModel("Like more!")), loadImageHelper, composeDataHelper, true)
        }
    }
}

@Composable
fun ArtistItem(
    artist: ArtistViewModel,
    loadImageHelper: ComposeLoadImageHelper,
    composeDataHelper: ComposeDataHelper,
    showAddButton: Boolean
) {
    // Both calls mutate the passed view model on every composition, before ArtistAvatar and the
    // name Text read it.
    artist.imageUrl = loadImageHelper.loadImageUrl(artist = artist)
    composeDataHelper.loadInitials(artist)

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier =
        Modifier.padding(start = bribeRelScreenMargin)
    ) {
        ArtistAvatar(artist = artist, showAddButton)
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = artist.name().orEmpty(),
            style = newBribeRelSmallBody,
            modifier = Modifier.width(83.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun ArtistAvatar(
    artist: ArtistViewModel,
    showAddButton: Boolean
) {
    // The factory lambda inflates the layout once, and the update block rebinds the artist,
    // visibility and click listeners on each recomposition.
    AndroidView({ ArtistAvatarItemBinding.inflate(LayoutInflater.from(it)).root }) { view -> with(ArtistAvatarItemBinding.bind(view)) {
        bind(this, artist)
        // The add button and the placeholder get opposite visibilities, so exactly one of them is
        // shown.
        this.addBtn.visibility = if (!showAddButton) GONE else VISIBLE
        this.addBtn.setSafeOnClickListener {
            Navigator.instance.navigateToSearchArtist(it.context)
        }
        this.artistPlaceholder.visibility = if (showAddButton) GONE else VISIBLE
        val artist = artist
        this.artistPlaceholder.setSafeOnClickListener {
            Navigator.instance.navigateToArtistDetail(it.context, artist, "home favourite artist")
        }
        // Placeholder image size in dp, converted to pixels
        val dp = 67
        // For example, a density of 2.625 gives 67 * 2.625 = 175.875, which is truncated to 175 px
        // for both height and width.
        val px =
            (dp * this.root.context.resources.displayMetrics.density).toInt()
        this.searchPlaceholderImage.layoutParams =
            setLayoutParamsHeightWidth(px, px)
    } }
}
