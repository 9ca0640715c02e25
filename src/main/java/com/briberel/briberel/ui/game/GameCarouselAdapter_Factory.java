/*
 * Builds GameCarouselAdapter objects for Dagger from an IconRepository provider and a
 * UserRepository provider. create and the constructor only store the two providers. get resolves
 * both of them on every call and hands the results to newInstance. Callers that already hold both
 * repositories can call newInstance directly.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameCarouselAdapter_Factory implements Factory<GameCarouselAdapter> {
  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GameCarouselAdapter_Factory(Provider<IconRepository> iconRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GameCarouselAdapter get() {
    // The icon provider is resolved before the user provider, which matches the constructor's
    // parameter order; each call returns a new adapter.
    return newInstance(iconRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GameCarouselAdapter_Factory create(Provider<IconRepository> iconRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GameCarouselAdapter_Factory(iconRepositoryProvider, userRepositoryProvider);
  }

  public static GameCarouselAdapter newInstance(IconRepository iconRepository,
      UserRepository userRepository) {
    return new GameCarouselAdapter(iconRepository, userRepository);
  }
}
