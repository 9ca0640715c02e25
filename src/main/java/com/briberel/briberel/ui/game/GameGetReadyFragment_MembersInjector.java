/*
 * Populates two fields of an already-constructed GameGetReadyFragment: a GameLeaderboardAdapter
 * and an AnalyticsRepository, each taken from its own provider. create and the constructor only
 * keep the providers, and nothing is resolved until injectMembers runs. injectMembers calls each
 * provider once and passes the result to a static setter. The setters can also be called on their
 * own to assign a chosen object.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameGetReadyFragment_MembersInjector implements MembersInjector<GameGetReadyFragment> {
  private final Provider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public GameGetReadyFragment_MembersInjector(
      Provider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.gameLeaderBoardAdapterProvider = gameLeaderBoardAdapterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<GameGetReadyFragment> create(
      Provider<GameLeaderboardAdapter> gameLeaderBoardAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new GameGetReadyFragment_MembersInjector(gameLeaderBoardAdapterProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(GameGetReadyFragment instance) {
    // Providers are asked here, on each injection, so whatever a provider returns per call decides
    // whether fragments share one adapter and repository or get their own. The leaderboard adapter
    // is set before the analytics repository.
    injectGameLeaderBoardAdapter(instance, gameLeaderBoardAdapterProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectGameLeaderBoardAdapter(GameGetReadyFragment instance,
      GameLeaderboardAdapter gameLeaderBoardAdapter) {
    instance.gameLeaderBoardAdapter = gameLeaderBoardAdapter;
  }

  public static void injectAnalyticsRepository(GameGetReadyFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
