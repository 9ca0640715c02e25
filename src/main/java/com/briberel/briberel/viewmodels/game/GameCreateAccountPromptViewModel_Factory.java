/*
 * Builds GameCreateAccountPromptViewModel from its one AnalyticsRepository dependency. get reads
 * the stored provider and passes the cast value to newInstance. create and the constructor are
 * interchangeable. newInstance skips the provider when the repository is already at hand.
 */
package com.briberel.briberel.viewmodels.game;

import com.briberel.briberel.repositories.AnalyticsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameCreateAccountPromptViewModel_Factory implements Factory {
  private final Provider analyticsRepositoryProvider;

  public GameCreateAccountPromptViewModel_Factory(
      Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public GameCreateAccountPromptViewModel get() {
    // A provider value that is not an AnalyticsRepository fails at this cast with
    // ClassCastException.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static GameCreateAccountPromptViewModel_Factory create(
      Provider analyticsRepositoryProvider) {
    return new GameCreateAccountPromptViewModel_Factory(analyticsRepositoryProvider);
  }

  public static GameCreateAccountPromptViewModel newInstance(
      AnalyticsRepository analyticsRepository) {
    return new GameCreateAccountPromptViewModel(analyticsRepository);
  }
}
