/*
 * Declares search. search takes a query and a result limit and returns mixed BaseResultModel
 * results, while searchArtistSongs returns song results for one artist id.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.BaseResultModel;
import com.briberel.briberel.repositories.models.SongSearchResultModel;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface SearchRepository {
    Flow<State<List<BaseResultModel>>> search(String query, int limit);
    Flow<State<List<SongSearchResultModel>>> searchArtistSongs(String artistId);
}
