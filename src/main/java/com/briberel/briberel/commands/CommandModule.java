/*
 * Maps each command implementation to the interface it is returned as, through bodiless abstract
 * methods whose signatures alone carry the mapping. Five of these interface types are the ones
 * MenuFactoryImp_Factory draws from its providers.
 */
package com.briberel.briberel.commands;

public abstract class CommandModule {
    public abstract AddToDownloadsCommand bindAddToDownloadsCommandImpl(AddToDownloadsCommandImpl addToDownloadsCommandImpl);

    public abstract AddToFavouritesCommand bindAddToFavouritesCommandImpl(AddToFavouritesCommandImpl addToFavouritesCommandImpl);

    public abstract AddToPlaylistCommand bindAddToPlaylistCommandImpl(AddToPlaylistCommandImpl addToPlaylistCommandImpl);

    public abstract SongInfoCommand bindSongInfoCommandImpl(SongInfoCommandImpl songInfoCommandImpl);

    public abstract ReportSongCommand bindReportSongCommandImpl(ReportSongCommandImpl reportSongCommandImpl);

    public abstract MenuFactory bindMenuFactoryImp(MenuFactoryImp menuFactoryImp);
}
