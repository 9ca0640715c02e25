/*
 * Sets the analyticsRepository and eventBus fields of an existing GameHomeActivity from two
 * providers. The injector holds only the providers. injectMembers resolves each provider per call
 * and passes the result to a matching static setter, which assigns the field directly. Calling
 * injectMembers twice replaces both fields with what the providers return the second time.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.EventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameHomeActivity_MembersInjector implements MembersInjector<GameHomeActivity> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public GameHomeActivity_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GameHomeActivity> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new GameHomeActivity_MembersInjector(analyticsRepositoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GameHomeActivity instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAnalyticsRepository(GameHomeActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * EventBus is the app's own repositories type, as the import shows, not a library class.
   */
  public static void injectEventBus(GameHomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
