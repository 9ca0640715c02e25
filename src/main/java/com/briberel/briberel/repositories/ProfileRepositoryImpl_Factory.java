/*
 * Builds ProfileRepositoryImpl objects from a UserRepository provider and an EventBus provider.
 * get() resolves both and passes them, in that order, to newInstance(), which calls the
 * constructor.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Provider<ProfileRepositoryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  @Override
  @SuppressWarnings("unchecked")
  public ProfileRepositoryImpl get() {
    // Each call creates a new repository. Whether the EventBus is shared with other repositories
    // depends only on what the EventBus provider returns.
    return newInstance(userRepositoryProvider.get(), eventBusProvider.get());
  }

  public ProfileRepositoryImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static ProfileRepositoryImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new ProfileRepositoryImpl_Factory(userRepositoryProvider, eventBusProvider);
  }

  public static ProfileRepositoryImpl newInstance(UserRepository userRepository,
      EventBus eventBus) {
    return new ProfileRepositoryImpl(userRepository, eventBus);
  }
}
