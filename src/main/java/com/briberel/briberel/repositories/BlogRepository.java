/*
 * Gives the feed as a Flow of State wrapping BlogModel items, which callers collect.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.BlogModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads the blog feed at the given address.
 */
public interface BlogRepository {
    Flow<State<List<BlogModel>>> getBlogItems(String url);
}
