/*
 * Holds the icon, favourites and download repositories and builds a HorizontalPlaylistAdapter from
 * them on demand, so callers never pass the repositories themselves.
 */
package com.briberel.briberel.ui.home;

import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.IconRepository;

public final class HorizontalPlaylistAdapterFactory {
    public static final int $stable = 0;
    private final DownloadMediaRepository downloadMediaRepository;
    private final FavouritesRepository favouritesRepository;
    private final IconRepository iconRepository;

    public HorizontalPlaylistAdapterFactory(IconRepository iconRepository, FavouritesRepository favouritesRepository, DownloadMediaRepository downloadMediaRepository) {
        this.iconRepository = iconRepository;
        this.favouritesRepository = favouritesRepository;
        this.downloadMediaRepository = downloadMediaRepository;
    }

    /**
     * Each call returns a new adapter; all adapters from one factory share its three repository
     * instances.
     */
    public final HorizontalPlaylistAdapter create() {
        return new HorizontalPlaylistAdapter(this.iconRepository, this.favouritesRepository, this.downloadMediaRepository);
    }
}
