/*
 * Dagger factory for ComposeDataHelper: it keeps a MediaRepository provider, and on each get it
 * asks that provider for a repository and builds a new helper through newInstance. create only
 * wraps a provider.
 */
package com.briberel.briberel.supporting;

import com.briberel.briberel.repositories.MediaRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComposeDataHelper_Factory implements Factory<ComposeDataHelper> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public ComposeDataHelper_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public ComposeDataHelper get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static ComposeDataHelper_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new ComposeDataHelper_Factory(mediaRepositoryProvider);
  }

  public static ComposeDataHelper newInstance(MediaRepository mediaRepository) {
    return new ComposeDataHelper(mediaRepository);
  }
}
