/*
 * Declares recently played songs: addRemoveRecentlyPlayed takes one MediaModel, and
 * getRecentlyPlayed returns the list as a Flow of State.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.MediaModel;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface RecentlyPlayedRepository {
    void addRemoveRecentlyPlayed(MediaModel song);
    Flow<State<List<MediaModel>>> getRecentlyPlayed();
}
