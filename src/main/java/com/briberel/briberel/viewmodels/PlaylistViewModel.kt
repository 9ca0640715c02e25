/*
 * Wraps a PlaylistModel with a source type, a selection flag and an optional image URL, so it can
 * be shown as a LoadableIcon. The type decides the "By" label and the icon bucket. It also decides
 * whether the init block rewrites the image URL. Companion factories build lists that use each
 * model's thumb as the image, or build single BribeRel entries from a carousel item or a name.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.LoadableIcon
import com.briberel.briberel.supporting.StringExtensionsKt.stripFilenameFromFirebaseUrl

class PlaylistViewModel(var playlistModel: PlaylistModel, var type: Type = Type.BribeRel, override var imageUrl: String? = null, var selected: Boolean = true) :
    LoadableIcon {

    enum class Type {
        BribeRel, User, Genre
    }

    /**
     * Any type other than BribeRel or User, currently Genre, is labelled "Genre".
     */
    fun playlistBy(): String {
        return when (type) {
            Type.BribeRel -> "By BribeRel"
            Type.User -> "By You"
            else -> "Genre"
        }
    }

    init {
        // This runs after the constructor properties are set, so a User playlist's URL, including
        // one from createPlaylist, is rewritten once through the helper. A null result keeps the
        // original URL.
        if (type == Type.User && imageUrl != null) {
            stripFilenameFromFirebaseUrl(imageUrl!!, IconBucket.UserPlaylistImage, "jpg")?.let { imageUrl = it }
        }
    }

    /**
     * Genre playlists share the user playlist bucket, not the BribeRel one.
     */
    override fun bucket(): IconBucket {
        return if (type == Type.BribeRel) IconBucket.PlaylistImage else IconBucket.UserPlaylistImage
    }

    override fun name(): String {
        return playlistModel.name
    }

    companion object {
        fun createPlaylist(playlist: List<PlaylistModel>, playlistType: Type, selected: Boolean = true): ArrayList<PlaylistViewModel> {
            // Every playlist in the list gets the same type and selected value. User lists
            // therefore have each thumb stripped in init.
            return ArrayList(playlist.map { PlaylistViewModel(it, playlistType, it.thumb, selected = selected) })
        }

        fun create(carousel: CarouselItemViewModel): PlaylistViewModel {
            // Type defaults to BribeRel, so carousel playlists use the BribeRel bucket and skip
            // URL stripping.
            return PlaylistViewModel(playlistModel = PlaylistModel(name = carousel.item.name), imageUrl = carousel.imageUrl)
        }

        fun createBribeRelPlaylistFromName(name: String): PlaylistViewModel {
            // The type stays BribeRel, so the bucket is PlaylistImage and imageUrl stays null.
            return PlaylistViewModel(playlistModel = PlaylistModel(name = name))
        }
    }
}
