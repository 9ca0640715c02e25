/*
 * Builds DownloadViewModel instances for Dagger from one PreferencesRepository provider. get()
 * resolves the provider on each call and passes the result to newInstance, which calls the view
 * model's constructor. create() wraps a provider in a new factory.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.PreferencesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DownloadViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DownloadViewModel_Factory(preferencesRepositoryProvider);
  }

  public static DownloadViewModel newInstance(PreferencesRepository preferencesRepository) {
    return new DownloadViewModel(preferencesRepository);
  }
}
