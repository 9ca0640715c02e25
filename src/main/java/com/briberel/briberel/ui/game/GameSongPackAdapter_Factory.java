package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.UserRepository;

import providers.InstanceProvider;

/**
 * Builds a GameSongPackAdapter in two steps: constructor injection for the user repository, then
 * field injection for the icon repository.
 */
public final class GameSongPackAdapter_Factory implements InstanceProvider<GameSongPackAdapter> {
  private final InstanceProvider<UserRepository> userRepositoryProvider;

  private final InstanceProvider<IconRepository> iconRepositoryProvider;

  public GameSongPackAdapter_Factory(InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<IconRepository> iconRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  /**
   * The icon repository is set after construction, so the adapter's constructor must not use it.
   */
  @Override
  public GameSongPackAdapter get() {
    GameSongPackAdapter instance = newInstance(userRepositoryProvider.get());
    GameSongPackAdapter_MembersInjector.injectIconRepository(instance, iconRepositoryProvider.get());
    return instance;
  }

  public static GameSongPackAdapter_Factory create(InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<IconRepository> iconRepositoryProvider) {
    return new GameSongPackAdapter_Factory(userRepositoryProvider, iconRepositoryProvider);
  }

  /**
   * Sets only the user repository; callers using this directly must inject the icon repository
   * themselves.
   */
  public static GameSongPackAdapter newInstance(UserRepository userRepository) {
    return new GameSongPackAdapter(userRepository);
  }
}
