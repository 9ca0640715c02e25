/*
 * Populates an existing GameSongPackFragment with a GameSongPackAdapter and an
 * AnalyticsRepository. create and the constructor only store two providers. injectMembers resolves
 * both per call and passes them to static setters that assign the fields directly.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameSongPackFragment_MembersInjector implements MembersInjector<GameSongPackFragment> {
  private final Provider<GameSongPackAdapter> songPackAdapterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public GameSongPackFragment_MembersInjector(Provider<GameSongPackAdapter> songPackAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.songPackAdapterProvider = songPackAdapterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<GameSongPackFragment> create(
      Provider<GameSongPackAdapter> songPackAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new GameSongPackFragment_MembersInjector(songPackAdapterProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(GameSongPackFragment instance) {
    // The song-pack adapter is injected before the analytics repository. A provider that throws
    // stops injection, so later fields stay unassigned.
    injectSongPackAdapter(instance, songPackAdapterProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectSongPackAdapter(GameSongPackFragment instance,
      GameSongPackAdapter songPackAdapter) {
    // The song-pack adapter's own provider decides whether the adapter arrives with its icon
    // repository already set.
    instance.songPackAdapter = songPackAdapter;
  }

  public static void injectAnalyticsRepository(GameSongPackFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
