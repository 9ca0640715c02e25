/*
 * Resolves playlist and artist image URLs for Compose, and fills a LiveData with an artist's
 * image. The composables return a State that starts at the stored URL and updates when
 * IconRepository's bucket lookup succeeds. The found URL is written back to the item, so a later
 * composition finds a URL and skips the lookup.
 */
package com.briberel.briberel.supporting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.produceState
import androidx.lifecycle.MutableLiveData
import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

/**
 * Finds the image URLs of composed items in their icon buckets.
 */
class ComposeLoadImageHelper(private val iconRepository: IconRepository) {

    /**
     * Reading value makes the calling composable recompose when the lookup finishes.
     */
    @Composable
    fun loadImageUrl(playlist: PlaylistViewModel): String? = loadIconUrl(playlist).value

    @Composable
    fun loadImageUrl(artist: ArtistViewModel): String? = loadIconUrl(artist).value

    /**
     * Starts with the icon's own URL; when that is not yet a URL, the stored value (or else the
     * name) is looked up in the icon's bucket and the found URL is kept on the icon too.
     */
    @Composable
    private fun loadIconUrl(icon: LoadableIcon): ComposeState<String?> = produceState(icon.imageUrl, icon) {
        // icon is the only key, so the lookup restarts only for a different icon object; imageUrl
        // is just the initial value.
        val stored = icon.imageUrl
        if (stored != null && StringExtensionsKt.isUrl(stored)) return@produceState
        // A stored value that fails isUrl is itself used as the lookup name, ahead of name(); with
        // neither, the state keeps its start value.
        val name = stored ?: icon.name() ?: return@produceState
        if (name.isEmpty() || icon.bucket() == IconBucket.None) return@produceState
        // Each Success overwrites both the icon and the state; other states are ignored, so a
        // failure leaves the start value.
        iconRepository.getBucketImage(icon.bucket(), name).collect { result ->
            if (result is State.Success) {
                icon.imageUrl = result.data
                value = result.data
            }
        }
    }

    /**
     * Sets imageUrl to the artist's image from the artist bucket once it is found; nothing
     * changes when there is none.
     */
    suspend fun getArtistImage(artistName: String, imageUrl: MutableLiveData<in String>) {
        if (artistName.isEmpty()) return
        iconRepository.getBucketImage(IconBucket.ArtistImages, artistName).collect { result ->
            if (result is State.Success) {
                // LiveData's setValue must run on the main thread, so this flow has to be
                // collected there.
                imageUrl.value = result.data
            }
        }
    }
}
