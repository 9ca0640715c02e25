/*
 * Builds DeepLinkContentViewModel instances from two repository providers. The factory keeps the
 * providers, and on every get() it pulls a value from each and passes them to newInstance, which
 * calls the constructor directly. create() is a static shortcut for the constructor.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.DeepLinkContentRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeepLinkContentViewModel_Factory implements Factory<DeepLinkContentViewModel> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<DeepLinkContentRepository> deepLinkContentRepositoryProvider;

  public DeepLinkContentViewModel_Factory(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeepLinkContentRepository> deepLinkContentRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.deepLinkContentRepositoryProvider = deepLinkContentRepositoryProvider;
  }

  @Override
  public DeepLinkContentViewModel get() {
    // The two provider get() calls run left to right, deep link repository first. They happen on
    // each call, so each get() returns a new view model.
    return newInstance(deepLinkRepositoryProvider.get(), deepLinkContentRepositoryProvider.get());
  }

  public static DeepLinkContentViewModel_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeepLinkContentRepository> deepLinkContentRepositoryProvider) {
    return new DeepLinkContentViewModel_Factory(deepLinkRepositoryProvider, deepLinkContentRepositoryProvider);
  }

  public static DeepLinkContentViewModel newInstance(DeepLinkRepository deepLinkRepository,
      DeepLinkContentRepository deepLinkContentRepository) {
    return new DeepLinkContentViewModel(deepLinkRepository, deepLinkContentRepository);
  }
}
