/*
 * Builds AccountDeleteViewModel instances for Dagger from eight repository providers. The
 * constructor, or the static create, stores one Provider per repository. Each get() asks every
 * provider for an instance in a fixed order and passes the results to newInstance, which calls the
 * view model's constructor. Providers are resolved on every get() rather than once at
 * construction, so how each provider is scoped elsewhere decides whether repositories are shared
 * between view models. Callers that already hold the repositories can call newInstance directly
 * and skip the providers.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.GameScoresRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountDeleteViewModel_Factory implements Factory<AccountDeleteViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<GameScoresRepository> gameScoresRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Only stores the providers and does no checks. A null provider is not reported here; it fails
   * with a NullPointerException on the first get().
   */
  public AccountDeleteViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<GameScoresRepository> gameScoresRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.gameScoresRepositoryProvider = gameScoresRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public AccountDeleteViewModel get() {
    // The arguments follow the AccountDeleteViewModel constructor's parameter order, so reordering
    // either side swaps same-typed or mistyped dependencies. Providers are queried left to right,
    // so if one throws, the providers after it are never called and no view model is built.
    return newInstance(authenticationRepositoryProvider.get(), profileRepositoryProvider.get(), preferencesRepositoryProvider.get(), analyticsRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), gameScoresRepositoryProvider.get(), favouritesRepositoryProvider.get());
  }

  /**
   * Has the same effect as the public constructor. Nothing is cached, so each call returns a new
   * factory.
   */
  public static AccountDeleteViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<GameScoresRepository> gameScoresRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new AccountDeleteViewModel_Factory(authenticationRepositoryProvider, profileRepositoryProvider, preferencesRepositoryProvider, analyticsRepositoryProvider, mediaRepositoryProvider, downloadMediaRepositoryProvider, gameScoresRepositoryProvider, favouritesRepositoryProvider);
  }

  /**
   * Passes already resolved repositories straight to the constructor in the same order get() uses,
   * without touching any provider.
   */
  public static AccountDeleteViewModel newInstance(AuthenticationRepository authenticationRepository,
      ProfileRepository profileRepository, PreferencesRepository preferencesRepository,
      AnalyticsRepository analyticsRepository, MediaRepository mediaRepository,
      DownloadMediaRepository downloadMediaRepository, GameScoresRepository gameScoresRepository,
      FavouritesRepository favouritesRepository) {
    return new AccountDeleteViewModel(authenticationRepository, profileRepository, preferencesRepository, analyticsRepository, mediaRepository, downloadMediaRepository, gameScoresRepository, favouritesRepository);
  }
}
