/*
 * Sets the iconRepository field of a GameSongPackHorizontalAdapter that already exists.
 * injectMembers uses the stored provider, and the static helper takes a repository directly; the
 * factory calls that helper after construction.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSongPackHorizontalAdapter_MembersInjector implements MembersInjector<GameSongPackHorizontalAdapter> {
  private final Provider<IconRepository> iconRepositoryProvider;

  public GameSongPackHorizontalAdapter_MembersInjector(
      Provider<IconRepository> iconRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  public static MembersInjector<GameSongPackHorizontalAdapter> create(
      Provider<IconRepository> iconRepositoryProvider) {
    return new GameSongPackHorizontalAdapter_MembersInjector(iconRepositoryProvider);
  }

  @Override
  public void injectMembers(GameSongPackHorizontalAdapter instance) {
    injectIconRepository(instance, iconRepositoryProvider.get());
  }

  /**
   * Writes straight to the field, so the field cannot be private. A second call simply replaces
   * the earlier repository.
   */
  public static void injectIconRepository(GameSongPackHorizontalAdapter instance,
      IconRepository iconRepository) {
    instance.iconRepository = iconRepository;
  }
}
