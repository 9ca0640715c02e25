/*
 * Builds the song list for a playlist detail screen. It takes a snapshot of the repository's SK
 * playlists and finds the one whose name matches the shown playlist. That playlist's songs become
 * song view models, which pass through the download helper's filter. The three collaborators are
 * fixed at construction, and each songs call takes a new snapshot, so the result follows the
 * repository's current state.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.models.PlaylistMediaModel;
import com.briberel.briberel.repositories.models.PlaylistModel;
import com.briberel.briberel.supporting.DownloadHelperProvider;
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

public final class SKPlaylistProvider extends PlaylistDetailProvider {
    private final PlaylistViewModel playlist;
    private final MediaRepository mediaRepository;
    private final DownloadHelperProvider downloadHelperProvider;
    public static final int $stable = 8;

    public SKPlaylistProvider(PlaylistViewModel playlist, MediaRepository mediaRepository, DownloadHelperProvider downloadHelperProvider) {
        super();
        // Each argument goes through Kotlin's null-parameter check, which throws and names the
        // parameter, so none of the three fields can hold null.
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadHelperProvider, "downloadHelperProvider");
        this.playlist = playlist;
        this.mediaRepository = mediaRepository;
        this.downloadHelperProvider = downloadHelperProvider;
    }

    @Override
    public Object songs(Continuation continuation) {
        List<SongViewModel> songs = new ArrayList<>();
        List<PlaylistModel> sKPlaylistModels = mediaRepository.skPlaylistsSnapshot();
        // Only the first playlist whose name matches case-insensitively is used
        for (PlaylistModel sKPlaylistModel : sKPlaylistModels) {
            String name = sKPlaylistModel.getName();
            // Locale.ROOT makes uppercasing the same on every device, so "Chill" and "CHILL" both
            // become "CHILL" whatever the user's language.
            Locale locale = Locale.ROOT;
            String upperCase = name.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperCase2 = playlist.getPlaylistModel().getName().toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (Intrinsics.areEqual(upperCase, upperCase2)) {
                PlaylistModel playlistSKModel = sKPlaylistModel;
                if (playlistSKModel == null) {
                    break;
                }
                List<PlaylistMediaModel> songSnaps = playlistSKModel.getSongs();
                // A match without a song list ends the search with an empty result. Later
                // playlists with the same name are not tried.
                if (songSnaps == null) {
                    break;
                }
                // Songs become playlist song view models first, and then the download helper's
                // filter trims them before they are added.
                songs.addAll(downloadHelperProvider.filterDownloadedSongs(SongViewModel.Companion.createPlaylistSongs(songSnaps)));
                break;
            }
        }
        return songs;
    }
}
