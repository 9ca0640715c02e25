/*
 * Builds MediaRepositoryImpl objects from a UserRepository provider and a CountryRepository
 * provider. get() asks each provider once and hands both values to newInstance(), which calls the
 * constructor in that argument order.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class MediaRepositoryImpl_Factory implements Provider<MediaRepositoryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  @Override
  @SuppressWarnings("unchecked")
  public MediaRepositoryImpl get() {
    // A new MediaRepositoryImpl is built on every call.
    return newInstance(userRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public MediaRepositoryImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * Returns a fresh factory on each call; no factory instance is cached here.
   */
  public static MediaRepositoryImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new MediaRepositoryImpl_Factory(userRepositoryProvider, countryRepositoryProvider);
  }

  public static MediaRepositoryImpl newInstance(UserRepository userRepository,
      CountryRepository countryRepository) {
    return new MediaRepositoryImpl(userRepository, countryRepository);
  }
}
