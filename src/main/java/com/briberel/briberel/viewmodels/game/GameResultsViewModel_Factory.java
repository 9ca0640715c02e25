/*
 * Builds a GameResultsViewModel for dependency injection. get() pulls a user repository and an
 * analytics repository from the two providers on each call and hands them to newInstance, so every
 * call yields a new view model.
 */
package com.briberel.briberel.viewmodels.game;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameResultsViewModel_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  @Override
  public GameResultsViewModel get() {
    return newInstance((UserRepository) userRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public GameResultsViewModel_Factory(Provider userRepositoryProvider,
      Provider analyticsRepositoryProvider) {this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Only wraps the providers, and nothing is resolved until get() runs.
   */
  public static GameResultsViewModel_Factory create(Provider userRepositoryProvider,
      Provider analyticsRepositoryProvider) {
    return new GameResultsViewModel_Factory(userRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Constructs the view model directly from repositories that are already resolved, skipping the
   * providers.
   */
  public static GameResultsViewModel newInstance(UserRepository userRepository,
      AnalyticsRepository analyticsRepository) {
    return new GameResultsViewModel(userRepository, analyticsRepository);
  }
}
