/*
 * Builds RecentlyPlayedRepositoryImpl objects from a UserRepository provider. get() resolves the
 * provider and passes the result to newInstance(), which calls the constructor.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class RecentlyPlayedRepositoryImpl_Factory implements Provider<RecentlyPlayedRepositoryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  @Override
  @SuppressWarnings("unchecked")
  public RecentlyPlayedRepositoryImpl get() {
    // The provider is asked again on every call, so each call yields a new repository.
    return newInstance(userRepositoryProvider.get());
  }

  public RecentlyPlayedRepositoryImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static RecentlyPlayedRepositoryImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RecentlyPlayedRepositoryImpl_Factory(userRepositoryProvider);
  }

  public static RecentlyPlayedRepositoryImpl newInstance(UserRepository userRepository) {
    return new RecentlyPlayedRepositoryImpl(userRepository);
  }
}
