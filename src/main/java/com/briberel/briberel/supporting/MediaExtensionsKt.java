/*
 * Starts playback of a playlist through Navigator, from its first song, passing the whole song
 * list held in the view model.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.briberel.briberel.ui.Navigator;
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MediaExtensionsKt {
    public static final void playAll(Context context, PlaylistDetailViewModel playlistDetailViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playlistDetailViewModel, "viewModel");
        List<SongViewModel> list = (List<SongViewModel>) playlistDetailViewModel.getSongs().getValue();
        // Songs are read from the LiveData's current value. If it is unset or empty, nothing
        // happens and no navigation occurs.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The first song is the starting point, and the full list, including that song, is passed
        // along as the queue.
        Navigator.Companion.getInstance().playPlaylistSongs(context, (SongViewModel) CollectionsKt.first(list), playlistDetailViewModel.getPlaylist(), list);
    }
}
