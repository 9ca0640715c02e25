/*
 * Fills the injectable fields of a BlindKaraokeActivity from two Dagger providers, one for
 * AnalyticsRepository and one for EventBus. Both fields are written directly, so they must stay
 * non-private and in this package.
 */
package com.briberel.briberel.ui.blindkaraoke;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.EventBus;

import dagger.MembersInjector;

public final class BlindKaraokeActivity_MembersInjector implements MembersInjector<BlindKaraokeActivity> {
  private final javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  public BlindKaraokeActivity_MembersInjector(javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BlindKaraokeActivity> create(
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return new BlindKaraokeActivity_MembersInjector(analyticsRepositoryProvider, eventBusProvider);
  }

  /**
   * Each call asks every provider for a value anew, so whether two calls hand over the same
   * repository or bus depends on the providers' scoping; analytics is set first, then the event
   * bus.
   */
  @Override
  public void injectMembers(BlindKaraokeActivity instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAnalyticsRepository(BlindKaraokeActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * The static setters let a caller write one field by hand, for example with a test double,
   * without going through the providers.
   */
  public static void injectEventBus(BlindKaraokeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
