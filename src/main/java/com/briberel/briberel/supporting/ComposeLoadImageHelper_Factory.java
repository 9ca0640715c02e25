/*
 * Dagger factory for ComposeLoadImageHelper: it stores an IconRepository provider, and each get
 * fetches a repository from it and builds a new helper via newInstance. create wraps the provider
 * without calling it.
 */
package com.briberel.briberel.supporting;

import com.briberel.briberel.repositories.IconRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComposeLoadImageHelper_Factory implements Factory<ComposeLoadImageHelper> {
  private final Provider<IconRepository> iconRepositoryProvider;

  /**
   * The provider is not called here; the lookup waits until get runs.
   */
  public ComposeLoadImageHelper_Factory(Provider<IconRepository> iconRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public ComposeLoadImageHelper get() {
    return newInstance(iconRepositoryProvider.get());
  }

  public static ComposeLoadImageHelper_Factory create(
      Provider<IconRepository> iconRepositoryProvider) {
    return new ComposeLoadImageHelper_Factory(iconRepositoryProvider);
  }

  public static ComposeLoadImageHelper newInstance(IconRepository iconRepository) {
    return new ComposeLoadImageHelper(iconRepository);
  }
}
