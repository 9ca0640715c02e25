package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.GameScoresRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import gn.a_2;

/**
 * Builds an AccountDeleteViewModel from eight providers, one per repository, kept in the order the
 * view model's constructor takes them.
 */
public final class AccountDeleteViewModel_Factory implements a_2<AccountDeleteViewModel> {
  private final a_2<AuthenticationRepository> authenticationRepositoryProvider;

  private final a_2<ProfileRepository> profileRepositoryProvider;

  private final a_2<PreferencesRepository> preferencesRepositoryProvider;

  private final a_2<AnalyticsRepository> analyticsRepositoryProvider;

  private final a_2<MediaRepository> mediaRepositoryProvider;

  private final a_2<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final a_2<GameScoresRepository> gameScoresRepositoryProvider;

  private final a_2<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Stores the providers only; no repository is fetched until get() runs, so building the factory
   * costs nothing and resolves no dependency.
   */
  public AccountDeleteViewModel_Factory(
      a_2<AuthenticationRepository> authenticationRepositoryProvider,
      a_2<ProfileRepository> profileRepositoryProvider,
      a_2<PreferencesRepository> preferencesRepositoryProvider,
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<MediaRepository> mediaRepositoryProvider,
      a_2<DownloadMediaRepository> downloadMediaRepositoryProvider,
      a_2<GameScoresRepository> gameScoresRepositoryProvider,
      a_2<FavouritesRepository> favouritesRepositoryProvider) {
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
    // Each call pulls a value from every provider and builds a new view model; whether the
    // repositories are shared depends on how each provider is bound. Argument order must match
    // newInstance and the constructor exactly.
    return newInstance(authenticationRepositoryProvider.get(), profileRepositoryProvider.get(), preferencesRepositoryProvider.get(), analyticsRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), gameScoresRepositoryProvider.get(), favouritesRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same eight providers in the same
   * order.
   */
  public static AccountDeleteViewModel_Factory create(
      a_2<AuthenticationRepository> authenticationRepositoryProvider,
      a_2<ProfileRepository> profileRepositoryProvider,
      a_2<PreferencesRepository> preferencesRepositoryProvider,
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<MediaRepository> mediaRepositoryProvider,
      a_2<DownloadMediaRepository> downloadMediaRepositoryProvider,
      a_2<GameScoresRepository> gameScoresRepositoryProvider,
      a_2<FavouritesRepository> favouritesRepositoryProvider) {
    return new AccountDeleteViewModel_Factory(authenticationRepositoryProvider, profileRepositoryProvider, preferencesRepositoryProvider, analyticsRepositoryProvider, mediaRepositoryProvider, downloadMediaRepositoryProvider, gameScoresRepositoryProvider, favouritesRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready repositories, bypassing providers; get() routes
   * through here so both paths construct it the same way.
   */
  public static AccountDeleteViewModel newInstance(AuthenticationRepository authenticationRepository,
      ProfileRepository profileRepository, PreferencesRepository preferencesRepository,
      AnalyticsRepository analyticsRepository, MediaRepository mediaRepository,
      DownloadMediaRepository downloadMediaRepository, GameScoresRepository gameScoresRepository,
      FavouritesRepository favouritesRepository) {
    return new AccountDeleteViewModel(authenticationRepository, profileRepository, preferencesRepository, analyticsRepository, mediaRepository, downloadMediaRepository, gameScoresRepository, favouritesRepository);
  }
}
