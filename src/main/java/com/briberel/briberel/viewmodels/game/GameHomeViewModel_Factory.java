/*
 * Builds GameHomeViewModel from five repositories: user, media, analytics, high scores and game
 * scores. The constructor stores a Provider for each. get reads every provider, casts the results
 * and passes them to newInstance. create is a static equivalent of the constructor, and
 * newInstance accepts ready-made repositories directly.
 */
package com.briberel.briberel.viewmodels.game;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.GameScoresRepository;
import com.briberel.briberel.repositories.HighScoresRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameHomeViewModel_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider mediaRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider highScoresRepositoryProvider;

  private final Provider gameScoresRepositoryProvider;

  public GameHomeViewModel_Factory(Provider userRepositoryProvider,
      Provider mediaRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider highScoresRepositoryProvider,
      Provider gameScoresRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.highScoresRepositoryProvider = highScoresRepositoryProvider;
    this.gameScoresRepositoryProvider = gameScoresRepositoryProvider;
  }

  @Override
  public GameHomeViewModel get() {
    // The order of the provider reads matches the view model constructor's parameter order. A
    // provider that returns an object of the wrong type throws ClassCastException at its cast.
    return newInstance((UserRepository) userRepositoryProvider.get(), (MediaRepository) mediaRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (HighScoresRepository) highScoresRepositoryProvider.get(), (GameScoresRepository) gameScoresRepositoryProvider.get());
  }

  /**
   * Five raw Provider parameters share one type, so the compiler cannot catch a wrong order here.
   * A mismatch only appears later as a cast failure in get.
   */
  public static GameHomeViewModel_Factory create(Provider userRepositoryProvider,
      Provider mediaRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider highScoresRepositoryProvider,
      Provider gameScoresRepositoryProvider) {
    return new GameHomeViewModel_Factory(userRepositoryProvider, mediaRepositoryProvider, analyticsRepositoryProvider, highScoresRepositoryProvider, gameScoresRepositoryProvider);
  }

  /**
   * Forwards the five repositories, in order, to the GameHomeViewModel constructor.
   */
  public static GameHomeViewModel newInstance(UserRepository userRepository,
      MediaRepository mediaRepository, AnalyticsRepository analyticsRepository,
      HighScoresRepository highScoresRepository, GameScoresRepository gameScoresRepository) {
    return new GameHomeViewModel(userRepository, mediaRepository, analyticsRepository, highScoresRepository, gameScoresRepository);
  }
}
