/*
 * Answers whether media is stored on the device. isDownloaded turns a numeric id into its string
 * form and asks DownloadFile whether a file of the given type exists. filterDownloadedSongs
 * applies the same check, for MP4 files only, but only when NetworkConnectionManager reports no
 * network. The connection manager is injected once through the constructor and is the only state
 * held.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DownloadHelperProviderImpl implements DownloadHelperProvider {
    public static final int $stable = 8;

    private final NetworkConnectionManager networkConnectionManager;

    public DownloadHelperProviderImpl(NetworkConnectionManager networkConnectionManager) {
        Intrinsics.checkNotNullParameter(networkConnectionManager, "networkConnectionManager");
        this.networkConnectionManager = networkConnectionManager;
    }

    @Override
    public boolean isDownloaded(int id, MediaFileType mediaFileType) {
        Intrinsics.checkNotNullParameter(mediaFileType, "mediaFileType");

        String id2 = String.valueOf(id);
        return DownloadFile.Companion.fileExists(id2, mediaFileType);
    }

    @Override
    public List<SongViewModel> filterDownloadedSongs(List<SongViewModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List<SongViewModel> filteredList = new ArrayList<>();
        // The network is checked once per call. Online, the result is a new list holding every
        // input song in order. Offline, input order is kept but only songs with a stored MP4
        // remain. An empty input gives an empty new list either way.
        if (!networkConnectionManager.hasNetwork()) {
            // Offline: only songs whose video file is on the device
            for (SongViewModel song : list) {
                if (DownloadFile.Companion.fileExists(String.valueOf(song.getId()), MediaFileType.MP4)) {
                    filteredList.add(song);
                }
            }
        } else {
            filteredList.addAll(list);
        }
        return filteredList;
    }

}
