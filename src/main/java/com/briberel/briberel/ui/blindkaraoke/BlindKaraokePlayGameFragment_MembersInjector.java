/*
 * Fills the single AnalyticsRepository field of a BlindKaraokePlayGameFragment from a Dagger
 * provider, by direct assignment, so the field must stay non-private in this package.
 */
package com.briberel.briberel.ui.blindkaraoke;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;

public final class BlindKaraokePlayGameFragment_MembersInjector implements MembersInjector<BlindKaraokePlayGameFragment> {
  private final javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public BlindKaraokePlayGameFragment_MembersInjector(
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<BlindKaraokePlayGameFragment> create(
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new BlindKaraokePlayGameFragment_MembersInjector(analyticsRepositoryProvider);
  }

  /**
   * Each call asks the provider again, so the instance handed over depends on the provider's
   * scoping.
   */
  @Override
  public void injectMembers(BlindKaraokePlayGameFragment instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  /**
   * Static setter usable on its own to place a chosen repository, such as a test double, without
   * the provider.
   */
  public static void injectAnalyticsRepository(BlindKaraokePlayGameFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
