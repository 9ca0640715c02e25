package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.PreferencesRepository;

import gn.a_2;

/**
 * Builds a DownloadViewModel from a single preferences repository provider.
 */
public final class DownloadViewModel_Factory implements a_2<DownloadViewModel> {
  private final a_2<PreferencesRepository> preferencesRepositoryProvider;

  public DownloadViewModel_Factory(
      a_2<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    // A fresh view model on every call; the repository comes from the provider at that moment.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(
      a_2<PreferencesRepository> preferencesRepositoryProvider) {
    return new DownloadViewModel_Factory(preferencesRepositoryProvider);
  }

  /**
   * Builds the view model from a ready repository without a provider.
   */
  public static DownloadViewModel newInstance(PreferencesRepository preferencesRepository) {
    return new DownloadViewModel(preferencesRepository);
  }
}
