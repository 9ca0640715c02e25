/*
 * Builds GameGetReadyViewModel from high-score, image-helper, song-resource and analytics
 * dependencies. The constructor keeps one Provider for each. get pulls and casts all four, then
 * calls newInstance. create mirrors the constructor, and newInstance builds the view model from
 * objects the caller supplies directly.
 */
package com.briberel.briberel.viewmodels.game;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.HighScoresRepository;
import com.briberel.briberel.repositories.SongResourceRepository;
import com.briberel.briberel.supporting.ComposeLoadImageHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameGetReadyViewModel_Factory implements Factory {
  private final Provider highScoresRepositoryProvider;

  /**
   * Supplies the ComposeLoadImageHelper, the only dependency here that is not a repository.
   */
  private final Provider imageHelperProvider;

  private final Provider songsResourceRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  public GameGetReadyViewModel_Factory(Provider highScoresRepositoryProvider,
      Provider imageHelperProvider,
      Provider songsResourceRepositoryProvider,
      Provider analyticsRepositoryProvider) {
    this.highScoresRepositoryProvider = highScoresRepositoryProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.songsResourceRepositoryProvider = songsResourceRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public GameGetReadyViewModel get() {
    // Reads the providers in field order, which is also the constructor's parameter order. A
    // mistyped provider value throws ClassCastException at its cast.
    return newInstance((HighScoresRepository) highScoresRepositoryProvider.get(), (ComposeLoadImageHelper) imageHelperProvider.get(), (SongResourceRepository) songsResourceRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  /**
   * The four raw Provider parameters must arrive in this exact order; a swap compiles but fails at
   * the casts in get.
   */
  public static GameGetReadyViewModel_Factory create(
      Provider highScoresRepositoryProvider,
      Provider imageHelperProvider,
      Provider songsResourceRepositoryProvider,
      Provider analyticsRepositoryProvider) {
    return new GameGetReadyViewModel_Factory(highScoresRepositoryProvider, imageHelperProvider, songsResourceRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Passes the arguments through unchanged, in the same order, to the view model constructor.
   */
  public static GameGetReadyViewModel newInstance(HighScoresRepository highScoresRepository,
      ComposeLoadImageHelper imageHelper, SongResourceRepository songsResourceRepository,
      AnalyticsRepository analyticsRepository) {
    return new GameGetReadyViewModel(highScoresRepository, imageHelper, songsResourceRepository, analyticsRepository);
  }
}
