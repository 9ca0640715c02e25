package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory;

import injectors.FieldInjector;
import providers.InstanceProvider;

/**
 * Fills six fields of a GameHomeScreenFragment: three adapters, two repositories and a playlist
 * adapter factory.
 */
public final class GameHomeScreenFragment_MembersInjector implements FieldInjector<GameHomeScreenFragment> {
  private final InstanceProvider<GameCarouselAdapter> carouselAdapterProvider;

  private final InstanceProvider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider;

  private final InstanceProvider<ProfileRepository> profileRepositoryProvider;

  private final InstanceProvider<AnalyticsRepository> analyticsRepositoryProvider;

  private final InstanceProvider<HorizontalPlaylistAdapterFactory> adapterFactoryProvider;

  private final InstanceProvider<GameSongPackHorizontalAdapter> songPackAdapterProvider;

  /**
   * Parameter order must match create() and the order in which the framework passes providers;
   * swapping two of the same type would compile and wire the wrong field.
   */
  public GameHomeScreenFragment_MembersInjector(
      InstanceProvider<GameCarouselAdapter> carouselAdapterProvider,
      InstanceProvider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider,
      InstanceProvider<ProfileRepository> profileRepositoryProvider,
      InstanceProvider<AnalyticsRepository> analyticsRepositoryProvider,
      InstanceProvider<HorizontalPlaylistAdapterFactory> adapterFactoryProvider,
      InstanceProvider<GameSongPackHorizontalAdapter> songPackAdapterProvider) {
    this.carouselAdapterProvider = carouselAdapterProvider;
    this.gameLeaderBoardAdapterProvider = gameLeaderBoardAdapterProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.songPackAdapterProvider = songPackAdapterProvider;
  }

  public static FieldInjector<GameHomeScreenFragment> create(
      InstanceProvider<GameCarouselAdapter> carouselAdapterProvider,
      InstanceProvider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider,
      InstanceProvider<ProfileRepository> profileRepositoryProvider,
      InstanceProvider<AnalyticsRepository> analyticsRepositoryProvider,
      InstanceProvider<HorizontalPlaylistAdapterFactory> adapterFactoryProvider,
      InstanceProvider<GameSongPackHorizontalAdapter> songPackAdapterProvider) {
    return new GameHomeScreenFragment_MembersInjector(carouselAdapterProvider, gameLeaderBoardAdapterProvider, profileRepositoryProvider, analyticsRepositoryProvider, adapterFactoryProvider, songPackAdapterProvider);
  }

  /**
   * Each field is set in declaration order from its own provider; a provider that builds new
   * objects gives this fragment its own adapter instances.
   */
  @Override
  public void injectMembers(GameHomeScreenFragment instance) {
    injectCarouselAdapter(instance, carouselAdapterProvider.get());
    injectGameLeaderBoardAdapter(instance, gameLeaderBoardAdapterProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectSongPackAdapter(instance, songPackAdapterProvider.get());
  }

  /**
   * Each static setter writes one non-private field; renaming a field in the fragment requires the
   * matching setter here.
   */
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
   * The factory is injected rather than an adapter, so the fragment can build playlist adapters
   * itself.
   */
  public static void injectAdapterFactory(GameHomeScreenFragment instance,
      HorizontalPlaylistAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectSongPackAdapter(GameHomeScreenFragment instance,
      GameSongPackHorizontalAdapter songPackAdapter) {
    instance.songPackAdapter = songPackAdapter;
  }
}
