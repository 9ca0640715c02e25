/*
 * Builds GameSongPackHorizontalAdapter instances for Dagger in two steps. First the constructor
 * receives the user repository, then the icon repository is set as a field through the members
 * injector. Each get() asks both providers again, so whether results share repositories depends on
 * how those providers are bound.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;

public final class GameSongPackHorizontalAdapter_Factory implements Provider<GameSongPackHorizontalAdapter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public GameSongPackHorizontalAdapter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public GameSongPackHorizontalAdapter get() {
    GameSongPackHorizontalAdapter instance = newInstance(userRepositoryProvider.get());
    // Field injection has to come after construction because iconRepository is assigned on an
    // existing instance rather than passed to the constructor.
    GameSongPackHorizontalAdapter_MembersInjector.injectIconRepository(instance, iconRepositoryProvider.get());
    return instance;
  }

  public static GameSongPackHorizontalAdapter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new GameSongPackHorizontalAdapter_Factory(userRepositoryProvider, iconRepositoryProvider);
  }

  public static GameSongPackHorizontalAdapter newInstance(UserRepository userRepository) {
    return new GameSongPackHorizontalAdapter(userRepository);
  }
}
