/*
 * Builds HomeViewModel from five providers: an event bus, an API repository, a media screen
 * builder, a network connection manager and a notification repository. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() asks each provider
 * once and passes the results to newInstance, which calls the HomeViewModel constructor directly.
 * Argument order must therefore stay the same in create(), the constructor and newInstance.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.managers.MediaScreenBuilder;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.ApiRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.NotificationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<MediaScreenBuilder> mediaScreenBuilderProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public HomeViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<MediaScreenBuilder> mediaScreenBuilderProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // These lines only store the providers. Resolving them here would fix one set of instances for
    // every get() call.
    this.eventBusProvider = eventBusProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.mediaScreenBuilderProvider = mediaScreenBuilderProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call resolves all five providers in argument order and returns a new HomeViewModel. If
    // any provider throws, no view model is built.
    return newInstance(eventBusProvider.get(), apiRepositoryProvider.get(), mediaScreenBuilderProvider.get(), networkConnectionManagerProvider.get(), notificationRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<MediaScreenBuilder> mediaScreenBuilderProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new HomeViewModel_Factory(eventBusProvider, apiRepositoryProvider, mediaScreenBuilderProvider, networkConnectionManagerProvider, notificationRepositoryProvider);
  }

  /**
   * All five parameter types differ, so misordered arguments fail to compile.
   */
  public static HomeViewModel newInstance(EventBus eventBus, ApiRepository apiRepository,
      MediaScreenBuilder mediaScreenBuilder,
      NetworkConnectionManager networkConnectionManager,
      NotificationRepository notificationRepository) {
    return new HomeViewModel(eventBus, apiRepository, mediaScreenBuilder, networkConnectionManager, notificationRepository);
  }
}
