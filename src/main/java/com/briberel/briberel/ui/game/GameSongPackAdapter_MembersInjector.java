package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;

import injectors.FieldInjector;
import providers.InstanceProvider;

/**
 * Sets the icon repository field on a GameSongPackAdapter; the factory reuses its static setter.
 */
public final class GameSongPackAdapter_MembersInjector implements FieldInjector<GameSongPackAdapter> {
  private final InstanceProvider<IconRepository> iconRepositoryProvider;

  public GameSongPackAdapter_MembersInjector(InstanceProvider<IconRepository> iconRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  public static FieldInjector<GameSongPackAdapter> create(InstanceProvider<IconRepository> iconRepositoryProvider) {
    return new GameSongPackAdapter_MembersInjector(iconRepositoryProvider);
  }

  @Override
  public void injectMembers(GameSongPackAdapter instance) {
    injectIconRepository(instance, iconRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private in GameSongPackAdapter.
   */
  public static void injectIconRepository(GameSongPackAdapter instance,
      IconRepository iconRepository) {
    instance.iconRepository = iconRepository;
  }
}
