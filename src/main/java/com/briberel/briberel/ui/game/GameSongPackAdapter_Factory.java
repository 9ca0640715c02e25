/*
 * Builds GameSongPackAdapter objects by combining constructor and field injection. The
 * UserRepository goes to the constructor. The IconRepository is then written into a field through
 * GameSongPackAdapter_MembersInjector. create only stores both providers, and get resolves them on
 * every call.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameSongPackAdapter_Factory implements Factory<GameSongPackAdapter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public GameSongPackAdapter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public GameSongPackAdapter get() {
    GameSongPackAdapter instance = newInstance(userRepositoryProvider.get());
    // This runs after construction, so the constructor cannot use iconRepository. newInstance on
    // its own skips this step, and the field is then left for the caller to set.
    GameSongPackAdapter_MembersInjector.injectIconRepository(instance, iconRepositoryProvider.get());
    return instance;
  }

  public static GameSongPackAdapter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new GameSongPackAdapter_Factory(userRepositoryProvider, iconRepositoryProvider);
  }

  public static GameSongPackAdapter newInstance(UserRepository userRepository) {
    return new GameSongPackAdapter(userRepository);
  }
}
