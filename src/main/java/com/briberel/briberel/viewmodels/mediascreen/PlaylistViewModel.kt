/*
 * Wraps a PlaylistModel with a Type that decides which icon bucket it draws from and which
 * subtitle playlistBy() shows. At construction, user playlists have their image URL passed through
 * stripUserPlaylistIconName. The companion maps backend category strings to a Type and builds
 * single view models or lists, copying each model's thumb into imageUrl.
 */
package com.briberel.briberel.viewmodels.mediascreen

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.supporting.StringExtensionsKt.stripUserPlaylistIconName

class PlaylistViewModel(var playlistModel: PlaylistModel, var type: Type = Type.BribeRel, override var imageUrl: String? = null, var selected: Boolean = true, var defaultImage: Int? = null) : DataViewModel() {

    enum class Type {
        BribeRel, User, Genre, RecentUploadsPlaylist, MostViewedPlaylist, RecentlyPlayedPlaylist, LatestHitsPlaylist, LibraryRecentlyAddedList, SKDefaultGameSongPack, SKRegisteredSongPackValue
    }

    /**
     * Runs only for Type.User; if imageUrl is null or stripUserPlaylistIconName returns null, the
     * URL is left as given.
     */
    init {
        if (type == Type.User) {
            imageUrl?.let {
                stripUserPlaylistIconName(it)?.let {
                    imageUrl = it
                }
            }
        }
    }

    /**
     * Types without their own branch, such as RecentUploadsPlaylist or LibraryRecentlyAddedList,
     * use the user-playlist bucket.
     */
    override fun bucket(): IconBucket {
        return when (type) {
            Type.BribeRel -> IconBucket.PlaylistImage
            Type.User -> IconBucket.UserPlaylistImage
            Type.Genre -> IconBucket.GenresImage
            Type.SKRegisteredSongPackValue -> IconBucket.PlaylistImage
            Type.SKDefaultGameSongPack -> IconBucket.PlaylistImage
            else -> IconBucket.UserPlaylistImage
        }
    }

    /**
     * Genre and LibraryRecentlyAddedList both reach the else branch and show "Genre".
     */
    fun playlistBy(): String {
       return when (type) {
            Type.BribeRel -> "Sing King Playlist"
            Type.User -> "By You"
            Type.RecentUploadsPlaylist -> "Our most recently uploaded tracks!"
            Type.MostViewedPlaylist -> "The most viewed tracks in your region!"
            Type.LatestHitsPlaylist -> "The most popular latest hits!"
            Type.RecentlyPlayedPlaylist -> "Recently played tracks"
            Type.SKRegisteredSongPackValue -> "FREE for members"
            Type.SKDefaultGameSongPack -> "FREE to all"
            else -> "Genre"
        }
    }

    fun isSKDefaultGameSongPack() = type == Type.SKDefaultGameSongPack

    fun isSKRegisteredSongPack() = type != Type.SKDefaultGameSongPack

    override fun name(): String {
        return this.playlistModel.name
    }

    companion object {

        fun create(playlist: PlaylistSearchResultModel): PlaylistViewModel {
            return PlaylistViewModel(PlaylistModel(name = playlist.playlistName), Type.BribeRel)
        }

        /**
         * Keeps only the name: the copy is always BribeRel, with no image URL, selected reset to
         * true and no default image.
         */
        fun create(playlist: PlaylistViewModel): PlaylistViewModel {
            return PlaylistViewModel(PlaylistModel(name = playlist.name()), Type.BribeRel)
        }

        fun createBribeRelPlaylistFromName(name: String): PlaylistViewModel {
            return PlaylistViewModel(PlaylistModel(name = name))
        }

        /**
         * onGrid is passed as selected, and each model's thumb becomes imageUrl, so User lists get
         * the stripped icon name from init.
         */
        fun createPlaylist(playlist: List<PlaylistModel>, playlistType: Type, onGrid: Boolean = true): ArrayList<PlaylistViewModel> {
            return ArrayList(playlist.map { PlaylistViewModel(it, playlistType, it.thumb, onGrid) })
        }

        /**
         * Null and unknown categories map to BribeRel.
         */
        fun playlistTypeBy(playlistCategory: String?): Type {
            // Matching is exact and case-sensitive, so "skcurated" also falls through to BribeRel,
            // while "SKRegisteredGameSongPack" maps to SKRegisteredSongPackValue.
            return when (playlistCategory) {
                "SKCurated" -> Type.BribeRel
                "SKDefaultGameSongPack" -> Type.SKDefaultGameSongPack
                "SKRegisteredGameSongPack" -> Type.SKRegisteredSongPackValue
                else -> Type.BribeRel // unknown or missing categories fall back to BribeRel
            }
        }
    }

}
