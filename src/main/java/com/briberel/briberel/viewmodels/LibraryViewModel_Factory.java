/*
 * Builds LibraryViewModel from a single recently-played repository provider. get resolves the
 * provider once per call and passes the result to newInstance, which calls the constructor.
 * Calling newInstance directly skips the provider.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.RecentlyPlayedRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider;

  public LibraryViewModel_Factory(
      Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider) {
    // Only stores the provider; a null provider shows up as a failure when get runs.
    this.recentlyPlayedRepositoryProvider = recentlyPlayedRepositoryProvider;
  }

  @Override
  public LibraryViewModel get() {
    return newInstance(recentlyPlayedRepositoryProvider.get());
  }

  public static LibraryViewModel_Factory create(
      Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider) {
    return new LibraryViewModel_Factory(recentlyPlayedRepositoryProvider);
  }

  public static LibraryViewModel newInstance(RecentlyPlayedRepository recentlyPlayedRepository) {
    return new LibraryViewModel(recentlyPlayedRepository);
  }
}
