/*
 * Builds ProfileAccountViewModel instances for Dagger from nine repository providers. These are
 * the eight that AccountDeleteViewModel_Factory uses plus a UserRepository, which comes second in
 * every parameter list. The constructor, or the static create, stores the providers. Each get()
 * resolves all of them in a fixed order and passes the results to newInstance, which calls the
 * view model's constructor. Providers are resolved per get(), so sharing of repositories between
 * view models follows each provider's scope elsewhere.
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
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileAccountViewModel_Factory implements Factory<ProfileAccountViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<GameScoresRepository> gameScoresRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Only stores the providers and validates nothing. A null provider surfaces as a
   * NullPointerException on the first get().
   */
  public ProfileAccountViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<GameScoresRepository> gameScoresRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.gameScoresRepositoryProvider = gameScoresRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public ProfileAccountViewModel get() {
    // The argument order must match the ProfileAccountViewModel constructor exactly. With nine
    // repository parameters, a swap in either place would pass the wrong repository, or fail to
    // compile where the types differ. Providers are queried left to right, so an exception from
    // one stops construction before the later providers run.
    return newInstance(authenticationRepositoryProvider.get(), userRepositoryProvider.get(), profileRepositoryProvider.get(), preferencesRepositoryProvider.get(), analyticsRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), gameScoresRepositoryProvider.get(), favouritesRepositoryProvider.get());
  }

  public static ProfileAccountViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<GameScoresRepository> gameScoresRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    // Has the same effect as the constructor. Each call returns a new factory, and none is cached.
    return new ProfileAccountViewModel_Factory(authenticationRepositoryProvider, userRepositoryProvider, profileRepositoryProvider, preferencesRepositoryProvider, analyticsRepositoryProvider, mediaRepositoryProvider, downloadMediaRepositoryProvider, gameScoresRepositoryProvider, favouritesRepositoryProvider);
  }

  public static ProfileAccountViewModel newInstance(
      AuthenticationRepository authenticationRepository, UserRepository userRepository,
      ProfileRepository profileRepository, PreferencesRepository preferencesRepository,
      AnalyticsRepository analyticsRepository, MediaRepository mediaRepository,
      DownloadMediaRepository downloadMediaRepository, GameScoresRepository gameScoresRepository,
      FavouritesRepository favouritesRepository) {
    // Passes already resolved repositories to the constructor in the same order that get() uses,
    // with no provider involved.
    return new ProfileAccountViewModel(authenticationRepository, userRepository, profileRepository, preferencesRepository, analyticsRepository, mediaRepository, downloadMediaRepository, gameScoresRepository, favouritesRepository);
  }
}
