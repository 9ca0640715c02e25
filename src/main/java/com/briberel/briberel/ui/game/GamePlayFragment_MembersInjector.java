/*
 * Populates a GamePlayFragment after it exists, giving it a GameIntroAdapter and an
 * AnalyticsRepository from two providers. The constructor and create only store the providers.
 * injectMembers resolves both on every call and assigns them through static setters. Each setter
 * writes its field directly and can be called alone.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GamePlayFragment_MembersInjector implements MembersInjector<GamePlayFragment> {
  private final Provider<GameIntroAdapter> gameIntroAdapterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public GamePlayFragment_MembersInjector(Provider<GameIntroAdapter> gameIntroAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.gameIntroAdapterProvider = gameIntroAdapterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<GamePlayFragment> create(Provider<GameIntroAdapter> gameIntroAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new GamePlayFragment_MembersInjector(gameIntroAdapterProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(GamePlayFragment instance) {
    // The intro adapter is injected before the analytics repository. If the first provider throws,
    // the repository field is never assigned.
    injectGameIntroAdapter(instance, gameIntroAdapterProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectGameIntroAdapter(GamePlayFragment instance,
      GameIntroAdapter gameIntroAdapter) {
    // This replaces any adapter the fragment already held, so a second injection discards the
    // earlier adapter reference.
    instance.gameIntroAdapter = gameIntroAdapter;
  }

  public static void injectAnalyticsRepository(GamePlayFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
