/*
 * Holds one song's id, artist, title and optional score for lists and grids, and turns the score
 * into display text and a star count once, in init. The id doubles as the file name for
 * DownloadFile lookups, and createMediaModel or createPlaylistMediaModel turn the view model back
 * into repository models. Companion factories accept search results, media, playlist, stats and
 * song-info models, replacing missing text with empty strings.
 */
package com.briberel.briberel.viewmodels.mediascreen

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.SongInfoModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.repositories.models.SongStatsModel
import com.briberel.briberel.supporting.DownloadFile
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.ConverterKt.toDecimal
import com.briberel.briberel.viewmodels.SearchResultViewModel
import com.briberel.lyrictrackerdroid.model.ScoreRules
import com.briberel.lyrictrackerdroid.model.ScoreRules.starGradeValue

class SongViewModel(
    var id: Int,
    var artistName: String,
    var songTitle: String,
    var url: String? = null,
    override var imageUrl: String? = null,
    var score: Int? = 0
) : DataViewModel() {
    /**
     * songScore and stars are set only in init, so assigning score later leaves them unchanged.
     */
    var songScore: String = "Play now!"
    var stars: Int = 0

    /**
     * True once the star grade reaches 6 or more.
     */
    val showProBadge: Boolean
        get() = stars >= 6

    /**
     * A score of 0 counts as unplayed. A null score is also shown as unplayed, and for stars it
     * yields starGradeValue(0).
     */
    init {
        // Any non-zero score is shown as toDecimal(score) followed by " points".
        songScore = if ((score ?: 0) != 0) "${score?.let { toDecimal(it) }} points" else "Play now!"
        stars = if (this.score != 0) {
            // Only reads ScoreRules.starLevels; the value is discarded and the grade comes from
            // starGradeValue.
            ScoreRules.starLevels
            starGradeValue(this.score ?: 0)
        } else 0
    }

    /**
     * The path is keyed by the id as text; id 42 with the default type asks DownloadFile.fullPath
     * for "42" as MP4.
     */
    fun downloadedUrl(fileType: MediaFileType = MediaFileType.MP4): String {
        return DownloadFile.fullPath("$id", type = fileType)
    }

    fun isDownloaded(fileType: MediaFileType = MediaFileType.MP4): Boolean {
        return DownloadFile.fileExists("$id", type = fileType)
    }

    override fun bucket(): IconBucket {
        return IconBucket.ArtistImages
    }

    /**
     * Carries only id, title and artist; score, url and imageUrl are not passed on.
     */
    fun createMediaModel(): MediaModel {
        return MediaModel(id, songTitle, artistName)
    }

    fun createPlaylistMediaModel(): PlaylistMediaModel {
        return PlaylistMediaModel(id, songTitle, artistName)
    }

    /**
     * Returns the artist name, not the song title.
     */
    override fun name(): String? {
        return artistName
    }

    companion object {
        /**
         * Songs from these lists keep the default score 0, so they read "Play now!" with 0 stars.
         */
        fun createSongs(songs: List<MediaModel>): ArrayList<SongViewModel> {
            return ArrayList(songs.map { create(it) })
        }

        fun createSongsFromSearchResult(songs: List<SongSearchResultModel>): ArrayList<SongViewModel> {
            return ArrayList(songs.map { create(it) })
        }

        fun create(song: SongSearchResultModel): SongViewModel {
            return SongViewModel(song.id, song.artistName, song.songTitle)
        }

        fun create(song: MediaModel): SongViewModel {
            return SongViewModel(song.id, song.artistName, song.songTitle)
        }

        fun create(songId: Int, song: SongInfoModel): SongViewModel {
            return SongViewModel(songId, song.assetPrimaryArtist ?: "", song.assetTitle ?: "", null)
        }

        fun create(songId: Int, song: SongInfoModel, score: Int?): SongViewModel {
            return SongViewModel(songId, song.assetPrimaryArtist ?: "", song.assetTitle ?: "", null, null, score)
        }

        fun createPlaylistSongs(songs: List<PlaylistMediaModel>): ArrayList<SongViewModel> {
            return ArrayList(songs.map{ create(it) })
        }

        fun create(media: PlaylistMediaModel, score: Int?): SongViewModel {
            return SongViewModel(media.UID, media.artist ?: "", media.title ?: "", null, null, score)
        }

        fun create(media: PlaylistMediaModel): SongViewModel {
            return SongViewModel(media.UID, media.artist ?: "", media.title ?: "")
        }

        fun create(song: SongStatsModel): SongViewModel {
            // The id falls back from id to uid to 0; for example id null and uid 7 gives 7.
            return SongViewModel(song.id ?: song.uid ?: 0, songTitle = song.title ?: "", artistName = song.artist ?: "")
        }

        fun create(searchResult: SearchResultViewModel): SongViewModel {
            // Any result that is not a SongSearchResultModel yields a placeholder with id 0 and
            // empty artist and title.
            return when (searchResult.result) {
                is SongSearchResultModel -> SongViewModel(searchResult.result.id, searchResult.result.artistName, searchResult.result.songTitle)
                else -> SongViewModel(0, "", "")
            }
        }

        fun createGridPlaylist(songs: List<SongStatsModel>): ArrayList<SongViewModel> {
            return ArrayList(songs.map { create(it) })
        }
    }
}
