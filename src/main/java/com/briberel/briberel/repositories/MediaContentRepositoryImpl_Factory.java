/*
 * Builds MediaContentRepositoryImpl objects for dependency injection. The constructor or create()
 * stores two providers. Each get() takes a DownloadManagerRepository and a RemoteConfigRepository
 * from those providers and passes both to newInstance(), which calls the repository constructor.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class MediaContentRepositoryImpl_Factory implements Provider<MediaContentRepositoryImpl> {
  private final Provider<DownloadManagerRepository> downloadManagerRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  @Override
  @SuppressWarnings("unchecked")
  public MediaContentRepositoryImpl get() {
    // The providers are asked on every call, so each get() yields a new repository. Whether the
    // two dependencies are shared between repositories depends only on the providers passed in.
    return newInstance(downloadManagerRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public MediaContentRepositoryImpl_Factory(
      Provider<DownloadManagerRepository> downloadManagerRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.downloadManagerRepositoryProvider = downloadManagerRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MediaContentRepositoryImpl_Factory create(
      Provider<DownloadManagerRepository> downloadManagerRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new MediaContentRepositoryImpl_Factory(downloadManagerRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the repository without a
   * factory or providers.
   */
  public static MediaContentRepositoryImpl newInstance(
      DownloadManagerRepository downloadManagerRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new MediaContentRepositoryImpl(downloadManagerRepository, remoteConfigRepository);
  }
}
