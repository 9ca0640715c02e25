/*
 * Supplies six fields of an existing GameHomeScreenFragment: a carousel adapter, a leaderboard
 * adapter, a profile repository, an analytics repository, a HorizontalPlaylistAdapterFactory and a
 * song-pack horizontal adapter. The constructor and create only keep the six providers in
 * parameter order. injectMembers resolves each provider once per call and routes the object
 * through the matching static setter. Each setter is a bare field assignment, so code that already
 * holds a dependency can use a setter alone without touching the providers.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameHomeScreenFragment_MembersInjector implements MembersInjector<GameHomeScreenFragment> {
  private final Provider<GameCarouselAdapter> carouselAdapterProvider;

  private final Provider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<HorizontalPlaylistAdapterFactory> adapterFactoryProvider;

  private final Provider<GameSongPackHorizontalAdapter> songPackAdapterProvider;

  /**
   * Every provider has a distinct type argument, so passing two of them in swapped positions fails
   * to compile rather than injecting the wrong object.
   */
  public GameHomeScreenFragment_MembersInjector(
      Provider<GameCarouselAdapter> carouselAdapterProvider,
      Provider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HorizontalPlaylistAdapterFactory> adapterFactoryProvider,
      Provider<GameSongPackHorizontalAdapter> songPackAdapterProvider) {
    this.carouselAdapterProvider = carouselAdapterProvider;
    this.gameLeaderBoardAdapterProvider = gameLeaderBoardAdapterProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.songPackAdapterProvider = songPackAdapterProvider;
  }

  public static MembersInjector<GameHomeScreenFragment> create(
      Provider<GameCarouselAdapter> carouselAdapterProvider,
      Provider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HorizontalPlaylistAdapterFactory> adapterFactoryProvider,
      Provider<GameSongPackHorizontalAdapter> songPackAdapterProvider) {
    return new GameHomeScreenFragment_MembersInjector(carouselAdapterProvider, gameLeaderBoardAdapterProvider, profileRepositoryProvider, analyticsRepositoryProvider, adapterFactoryProvider, songPackAdapterProvider);
  }

  @Override
  public void injectMembers(GameHomeScreenFragment instance) {
    // Resolution follows the order of the field declarations. If a provider throws, the setters
    // after it never run and the fragment is left only partly injected; for example, a failure on
    // the profile provider leaves only carouselAdapter and gameLeaderBoardAdapter set.
    injectCarouselAdapter(instance, carouselAdapterProvider.get());
    injectGameLeaderBoardAdapter(instance, gameLeaderBoardAdapterProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectSongPackAdapter(instance, songPackAdapterProvider.get());
  }

  public static void injectCarouselAdapter(GameHomeScreenFragment instance,
      GameCarouselAdapter carouselAdapter) {
    instance.carouselAdapter = carouselAdapter;
  }

  public static void injectGameLeaderBoardAdapter(GameHomeScreenFragment instance,
      GameLeaderboardAdapter gameLeaderBoardAdapter) {
    instance.gameLeaderBoardAdapter = gameLeaderBoardAdapter;
  }

  public static void injectProfileRepository(GameHomeScreenFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectAnalyticsRepository(GameHomeScreenFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * Stores the factory object itself, not an adapter built from it, so the fragment decides when
   * and how often adapters are made.
   */
  public static void injectAdapterFactory(GameHomeScreenFragment instance,
      HorizontalPlaylistAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * This is the horizontal song-pack adapter, a different type from the GameSongPackAdapter that
   * the song-pack fragment's injector supplies.
   */
  public static void injectSongPackAdapter(GameHomeScreenFragment instance,
      GameSongPackHorizontalAdapter songPackAdapter) {
    instance.songPackAdapter = songPackAdapter;
  }
}
