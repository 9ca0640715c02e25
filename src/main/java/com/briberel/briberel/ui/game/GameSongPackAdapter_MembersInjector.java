/*
 * Writes an IconRepository from a provider into the iconRepository field of an existing
 * GameSongPackAdapter. The song-pack adapter factory also calls the static setter after it
 * constructs an adapter.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameSongPackAdapter_MembersInjector implements MembersInjector<GameSongPackAdapter> {
  private final Provider<IconRepository> iconRepositoryProvider;

  public GameSongPackAdapter_MembersInjector(Provider<IconRepository> iconRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  public static MembersInjector<GameSongPackAdapter> create(Provider<IconRepository> iconRepositoryProvider) {
    return new GameSongPackAdapter_MembersInjector(iconRepositoryProvider);
  }

  @Override
  public void injectMembers(GameSongPackAdapter instance) {
    injectIconRepository(instance, iconRepositoryProvider.get());
  }

  public static void injectIconRepository(GameSongPackAdapter instance,
      IconRepository iconRepository) {
    // This is a plain field assignment, so it can run on any adapter, and calling it again
    // replaces the earlier repository.
    instance.iconRepository = iconRepository;
  }
}
