/*
 * Builds a GameSongPackViewModel for dependency injection. get() pulls a user repository and a
 * media repository from the two providers on each call and passes them to newInstance, so every
 * call yields a new view model.
 */
package com.briberel.briberel.viewmodels.game;

import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameSongPackViewModel_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider mediaRepositoryProvider;

  @Override
  public GameSongPackViewModel get() {
    return newInstance((UserRepository) userRepositoryProvider.get(), (MediaRepository) mediaRepositoryProvider.get());
  }

  public GameSongPackViewModel_Factory(Provider userRepositoryProvider,
      Provider mediaRepositoryProvider) {this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Only stores the providers, and repository lookup waits until get().
   */
  public static GameSongPackViewModel_Factory create(Provider userRepositoryProvider,
      Provider mediaRepositoryProvider) {
    return new GameSongPackViewModel_Factory(userRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Constructs the view model from repositories that are already resolved, with no providers
   * involved.
   */
  public static GameSongPackViewModel newInstance(UserRepository userRepository,
      MediaRepository mediaRepository) {
    return new GameSongPackViewModel(userRepository, mediaRepository);
  }
}
