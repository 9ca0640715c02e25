/*
 * Searches three indexes for artists, songs and playlists, and exposes the results as cold Flows
 * of State values. Each flow emits loading first, then parses every hit's JSON with Gson into a
 * result model and emits success. Any exception thrown in the body is caught and emitted as
 * failed, and flowOn runs the body and catch on the IO dispatcher. search sends one term to all
 * three indexes in a single request, while searchArtistSongs queries only the songs index by
 * artist.
 */
package com.briberel.briberel.repositories

import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.search.Query
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.BaseResultModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchRepositoryImpl: SearchRepository {

  private val client = ClientSearch(
    ApplicationID("YOUR_ALGOLIA_APP_ID"),
    APIKey("YOUR_ALGOLIA_API_KEY")
  )

  override fun search(searchTerm: String, hitsPerPage: Int): Flow<State<List<BaseResultModel>>> {
    return flow {
      emit(State.loading())

      // Only the artists query uses hitsPerPage, while songs are capped at 10 and playlists at 3.
      // So hitsPerPage 20 yields at most 20 + 10 + 3 = 33 results.
      val indexQueries = listOf(
        IndexQuery(
          IndexName("BribeRel-artists"),
          Query(
            query = searchTerm,
            hitsPerPage = hitsPerPage
          )
        ),
        IndexQuery(
          IndexName("BribeRel-songs"),
          Query(
            query = searchTerm,
            hitsPerPage = 10
          )
        ),
        IndexQuery(
          IndexName("BribeRel-playlists"),
          Query(
            query = searchTerm,
            hitsPerPage = 3
          )
        )
      )

      val searchResults = client.multipleQueries(indexQueries)

      // The results come back in the same order as indexQueries, so index 0 is artists, 1 is songs
      // and 2 is playlists. Reordering the list above means changing these indices too.
      val artists = searchResults.results[0].hits.map {
        Gson().fromJson(it.json.toString(), object : TypeToken<ArtistSearchResultModel>() {}.type) as ArtistSearchResultModel
      }

      val songs = searchResults.results[1].hits.map {
        Gson().fromJson(it.json.toString(), object : TypeToken<SongSearchResultModel>() {}.type) as SongSearchResultModel
      }

      val playlists = searchResults.results[2].hits.map {
        Gson().fromJson(it.json.toString(), object : TypeToken<PlaylistSearchResultModel>() {}.type) as PlaylistSearchResultModel
      }

      SKDebug.current.info("Artists ${artists.size}")
      SKDebug.current.info("Songs ${songs.size}")
      SKDebug.current.info("Playlists ${playlists.size}")

      // The merged list keeps artists first, then songs, then playlists.
      emit(State.success(artists + songs + playlists))
    }.catch { e ->
      SKDebug.current.error("Search failed ${e.message}")
      emit(State.failed(e))
    }.flowOn(Dispatchers.IO)
  }

  override fun searchArtistSongs(artistName: String): Flow<State<List<SongSearchResultModel>>> {
    return flow {
      emit(State.loading())
      val index = client.initIndex(IndexName("BribeRel-songs"))

      val q = Query()
      q.query = artistName
      // Only the primary artist attribute is matched, with up to 100 hits. The filter below then
      // drops partial matches, so searching "abba" keeps "ABBA" but not "ABBA Tribute".
      q.restrictSearchableAttributes = listOf(Attribute("Asset_Primary_Artist"))
      q.hitsPerPage = 100
      val searchResults = index.search(q)

      val shireholed = searchResults.hits.map {
        Gson().fromJson(it.json.toString(), object : TypeToken<SongSearchResultModel>() {}.type) as SongSearchResultModel
      }

      // Keep only songs whose artist matches exactly, ignoring case
      val newResults = shireholed.filter { it.artistName.uppercase() == artistName.uppercase() }

      emit(State.success(newResults))
    }.catch { e ->
      emit(State.failed(e))
    }.flowOn(Dispatchers.IO)
  }
}
