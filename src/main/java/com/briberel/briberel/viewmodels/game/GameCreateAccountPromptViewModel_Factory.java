package com.briberel.briberel.viewmodels.game;

import com.briberel.briberel.repositories.AnalyticsRepository;

import gn.a_2;

/**
 * Builds a GameCreateAccountPromptViewModel per get() call; the single analytics source is
 * resolved at each call, not at construction.
 */
public final class GameCreateAccountPromptViewModel_Factory implements a_2 {
  private final a_2 analyticsRepositoryProvider;

  public GameCreateAccountPromptViewModel_Factory(
      a_2 analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public GameCreateAccountPromptViewModel get() {
    // A source that yields something other than AnalyticsRepository fails here with
    // ClassCastException.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static GameCreateAccountPromptViewModel_Factory create(
      a_2 analyticsRepositoryProvider) {
    return new GameCreateAccountPromptViewModel_Factory(analyticsRepositoryProvider);
  }

  public static GameCreateAccountPromptViewModel newInstance(
      AnalyticsRepository analyticsRepository) {
    return new GameCreateAccountPromptViewModel(analyticsRepository);
  }
}
