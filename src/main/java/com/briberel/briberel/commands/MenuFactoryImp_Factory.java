/*
 * Builds a MenuFactoryImp from five command interfaces, each drawn from a javax.inject Provider,
 * so the menu factory depends on the interfaces rather than on their implementations. Each get
 * asks the favourites, downloads, playlist, song-info and report providers in that order. The
 * results go through newInstance to the constructor.
 */
package com.briberel.briberel.commands;

import javax.inject.Provider;

public final class MenuFactoryImp_Factory implements Provider<MenuFactoryImp> {
  /**
   * These fields are typed by interface, so which implementation arrives is decided by whoever
   * supplies the providers, not by this class.
   */
  private final Provider<AddToFavouritesCommand> addToFavouritesCommandProvider;

  private final Provider<AddToDownloadsCommand> addToDownloadCommandProvider;

  private final Provider<AddToPlaylistCommand> addToPlaylistCommandProvider;

  private final Provider<SongInfoCommand> songInfoCommandProvider;

  private final Provider<ReportSongCommand> reportSongProvider;

  /**
   * Providers are kept without null checks; a null one fails only when get dereferences it.
   */
  public MenuFactoryImp_Factory(Provider<AddToFavouritesCommand> addToFavouritesCommandProvider,
      Provider<AddToDownloadsCommand> addToDownloadCommandProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<SongInfoCommand> songInfoCommandProvider,
      Provider<ReportSongCommand> reportSongProvider) {
    this.addToFavouritesCommandProvider = addToFavouritesCommandProvider;
    this.addToDownloadCommandProvider = addToDownloadCommandProvider;
    this.addToPlaylistCommandProvider = addToPlaylistCommandProvider;
    this.songInfoCommandProvider = songInfoCommandProvider;
    this.reportSongProvider = reportSongProvider;
  }

  @Override
  public MenuFactoryImp get() {
    // A provider that throws stops the call before the later providers are asked, and no
    // MenuFactoryImp is built.
    return newInstance(addToFavouritesCommandProvider.get(), addToDownloadCommandProvider.get(), addToPlaylistCommandProvider.get(), songInfoCommandProvider.get(), reportSongProvider.get());
  }

  public static MenuFactoryImp_Factory create(
      Provider<AddToFavouritesCommand> addToFavouritesCommandProvider,
      Provider<AddToDownloadsCommand> addToDownloadCommandProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<SongInfoCommand> songInfoCommandProvider,
      Provider<ReportSongCommand> reportSongProvider) {
    return new MenuFactoryImp_Factory(addToFavouritesCommandProvider, addToDownloadCommandProvider, addToPlaylistCommandProvider, songInfoCommandProvider, reportSongProvider);
  }

  /**
   * Static path for callers that already hold all five commands. The parameter types are distinct,
   * so a positional mistake fails to compile.
   */
  public static MenuFactoryImp newInstance(AddToFavouritesCommand addToFavouritesCommand,
      AddToDownloadsCommand addToDownloadCommand, AddToPlaylistCommand addToPlaylistCommand,
      SongInfoCommand songInfoCommand, ReportSongCommand reportSongProvider) {
    return new MenuFactoryImp(addToFavouritesCommand, addToDownloadCommand, addToPlaylistCommand, songInfoCommand, reportSongProvider);
  }
}
