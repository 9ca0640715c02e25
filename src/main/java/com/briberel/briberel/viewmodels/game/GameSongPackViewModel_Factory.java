package com.briberel.briberel.viewmodels.game;

import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.UserRepository;

import gn.a_2;

/**
 * Builds a new GameSongPackViewModel on every get() call, resolving both repositories at that
 * moment.
 */
public final class GameSongPackViewModel_Factory implements a_2 {
  private final a_2 userRepositoryProvider;

  private final a_2 mediaRepositoryProvider;

  @Override
  public GameSongPackViewModel get() {
    // The cast order must follow the constructor: user repository first, then media repository.
    return newInstance((UserRepository) userRepositoryProvider.get(), (MediaRepository) mediaRepositoryProvider.get());
  }

  public GameSongPackViewModel_Factory(a_2 userRepositoryProvider,
      a_2 mediaRepositoryProvider) {this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static GameSongPackViewModel_Factory create(a_2 userRepositoryProvider,
      a_2 mediaRepositoryProvider) {
    return new GameSongPackViewModel_Factory(userRepositoryProvider, mediaRepositoryProvider);
  }

  public static GameSongPackViewModel newInstance(UserRepository userRepository,
      MediaRepository mediaRepository) {
    return new GameSongPackViewModel(userRepository, mediaRepository);
  }
}
