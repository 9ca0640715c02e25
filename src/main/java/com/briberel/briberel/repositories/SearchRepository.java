package com.briberel.briberel.repositories;

import com.briberel.briberel.viewmodels.SearchResultViewModel;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * limit caps how many results search returns.
 */
public interface SearchRepository {
    Flow<List<SearchResultViewModel>> search(String query, int limit);
    Flow<List<SearchResultViewModel>> searchArtistSongs(String artistId);
}
