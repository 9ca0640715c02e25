/*
 * Builds the title and image for a deep link as a flow of State results. getDeepLinkContent
 * branches on the link type. Artist and playlist links use the link data as the title and look up
 * an image by that name. Song and game links fetch song info by numeric id, take its title, then
 * look up the primary artist's image. Every branch writes into one repository-held content object
 * and emits that same object. Image lookups fall back to a random user playlist image when the
 * named one is not found.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.DeepLinkContentModel
import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.repositories.models.DeepLinkType
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeepLinkContentRepositoryImpl(
    private val songsRepository: SongsRepository,
    private val iconRepository: IconRepository): DeepLinkContentRepository {

    /**
     * Held across all calls and starts with an empty title and imageUrl; branches overwrite its
     * fields in place rather than building a new model, so a field not set by the current call
     * keeps its earlier value.
     */
    private var deepLinkContent: DeepLinkContentModel = DeepLinkContentModel("", "")

    //same method for both artist and playlist
    private fun getContentImage(bucket: IconBucket, name: String): Flow<State<DeepLinkContentModel>> = flow {
        SKDebug.current.info("getContentImage $bucket $name")
        // Each emission from the bucket lookup yields one emission here, and any state other than
        // Success, not only a failure, triggers the random-image fallback.
        iconRepository.getBucketImage(bucket, name).collect { getImageResult ->
            SKDebug.current.info("getContentImage $getImageResult")
            when (getImageResult) {
                is State.Success -> {
                    SKDebug.current.info("getContentImage Success ${getImageResult.data}")
                    deepLinkContent.imageUrl = getImageResult.data
                    emit(State.success(deepLinkContent))
                }

                else -> {
                    // fall back to a random playlist image when the bucket has no match
                    iconRepository.getRandomImage(IconBucket.UserPlaylistImage).collect { result ->
                        when (result) {
                            is State.Success -> {
                                deepLinkContent.imageUrl = result.data
                                emit(State.success(deepLinkContent))
                            }
                            else -> {
                                // The fallback's failure reports this fixed message, not the error
                                // from either lookup.
                                emit(State.failed("Could not find image"))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Success is re-wrapped with the shared object that getContentImage has just updated, so the
     * data matches the inner result; every other state passes through unchanged.
     */
    private fun getArtistImage(artistName: String): Flow<State<DeepLinkContentModel>> = flow {
        getContentImage(IconBucket.ArtistImages, artistName).collect { result ->
            when(result) {
                is State.Success -> {
                    emit(State.Success(deepLinkContent))
                }
                else -> {
                    emit(result)
                }
            }
        }
    }

    /**
     * Same pass-through as getArtistImage, but it searches the playlist bucket.
     */
    private fun getPlaylistImage(playlistName: String): Flow<State<DeepLinkContentModel>> = flow {
        getContentImage(IconBucket.PlaylistImage, playlistName).collect { result ->
            when(result) {
                is State.Success -> {
                    emit(State.Success(deepLinkContent))
                }
                else -> {
                    emit(result)
                }
            }
        }
    }

    private fun getSongDetails(model: DeepLinkModel): Flow<State<DeepLinkContentModel>> = flow {
        // model.data must parse as an Int, for example "42" gives id 42. Otherwise toInt throws,
        // and the catch in getDeepLinkContent turns that into a failed state.
        songsRepository.getSongInfo(model.data.toInt()).collect {
            // Non-success song states fall into the empty else branch and are dropped, so a failed
            // song lookup emits nothing from this flow.
            when(it) {
                is State.Success -> {
                    // A null title leaves whatever title an earlier call stored in the shared
                    // object.
                    it.data.assetTitle?.let { assetName ->
                        deepLinkContent.title = assetName
                    }

                    val artistName = it.data.assetPrimaryArtist
                    if (artistName == null) {
                        emit(State.failed("Primary artist missing"))
                        // Only this song-info emission is skipped; the outer collect keeps running
                        // for any later emissions.
                        return@collect
                    }
                    getArtistImage(artistName).collect { result ->
                        when (result) {
                            is State.Success -> {
                                emit(State.success(deepLinkContent))
                                // Returns from the image collect lambda for this one result only;
                                // the image flow keeps being collected.
                                return@collect
                            }
                            else -> {
                                emit(result)
                                return@collect
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun getDeepLinkContent(deepLink: DeepLinkModel): Flow<State<DeepLinkContentModel>> =
        flow {
            // Song and Game links take the same song-details path, and neither sets the title from
            // deepLink.data.
            val result: Flow<State<DeepLinkContentModel>> = when (deepLink.type) {
                DeepLinkType.Artist -> {
                    deepLinkContent.title = deepLink.data
                    getArtistImage(deepLink.data)
                }

                DeepLinkType.Playlist -> {
                    deepLinkContent.title = deepLink.data
                    getPlaylistImage(deepLink.data)
                }

                DeepLinkType.Song -> {
                    getSongDetails(deepLink)
                }

                DeepLinkType.Game -> {
                    getSongDetails(deepLink)
                }
            }

            // The catch below turns any upstream exception into a failed state, and flowOn runs
            // all of this collection on the IO dispatcher.
            result.collect { state ->
                emit(state)
            }

        }.catch { e ->
            emit(State.failed(e))
        }.flowOn(Dispatchers.IO)
}
