/*
 * Builds MediaPlayerViewModel instances for Dagger. It holds one javax.inject.Provider for each of
 * the thirteen constructor dependencies and resolves all of them only when get is called. The
 * providers are supplied once, through the constructor or the static create method, and are never
 * replaced because every field is final. get pulls a value from each provider in declaration order
 * and hands them to newInstance. newInstance is the single place that calls the view model
 * constructor, so code that already has the dependencies can skip the providers entirely.
 */
package com.briberel.briberel.viewmodels;

import android.app.Application;

import com.briberel.briberel.commands.AddToFavouritesCommand;
import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.MediaContentRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RecentlyPlayedRepository;
import com.briberel.briberel.repositories.SongResourceRepository;
import com.briberel.briberel.repositories.SongsRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Implements dagger.internal.Factory, so Dagger can use this object as a Provider of
 * MediaPlayerViewModel. No instance is cached here, and each get produces a new view model.
 */
public final class MediaPlayerViewModel_Factory implements Factory<MediaPlayerViewModel> {
  /**
   * Each provider field is read only inside get, so constructing the factory does not create or
   * fetch any dependency.
   */
  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<AddToFavouritesCommand> addToFavouritesCommandProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  private final Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider;

  private final Provider<SongsRepository> songsRepositoryProvider;

  private final Provider<SongResourceRepository> songResourceRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Supplies the android.app.Application that is passed as the last view model argument.
   */
  private final Provider<Application> appProvider;

  /**
   * Stores the thirteen providers unchanged and makes no null checks. A null provider only
   * surfaces as a NullPointerException when get calls it.
   */
  public MediaPlayerViewModel_Factory(Provider<MenuFactory> menuFactoryProvider,
      Provider<AddToFavouritesCommand> addToFavouritesCommandProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider,
      Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider,
      Provider<SongsRepository> songsRepositoryProvider,
      Provider<SongResourceRepository> songResourceRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Application> appProvider) {
    this.menuFactoryProvider = menuFactoryProvider;
    this.addToFavouritesCommandProvider = addToFavouritesCommandProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
    this.recentlyPlayedRepositoryProvider = recentlyPlayedRepositoryProvider;
    this.songsRepositoryProvider = songsRepositoryProvider;
    this.songResourceRepositoryProvider = songResourceRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MediaPlayerViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order, and a provider that throws stops the ones after it. Whether each call yields a fresh
    // or a shared dependency depends on how that provider is bound, not on this class.
    return newInstance(menuFactoryProvider.get(), addToFavouritesCommandProvider.get(), subscriptionRepositoryProvider.get(), mediaContentRepositoryProvider.get(), profileRepositoryProvider.get(), analyticsRepositoryProvider.get(), extraAnalyticsRepositoryProvider.get(), recentlyPlayedRepositoryProvider.get(), songsRepositoryProvider.get(), songResourceRepositoryProvider.get(), networkConnectionManagerProvider.get(), preferencesRepositoryProvider.get(), appProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no caching or validation. It returns a new
   * factory on every call, unlike the single-instance key factories in this package.
   */
  public static MediaPlayerViewModel_Factory create(
      Provider<MenuFactory> menuFactoryProvider,
      Provider<AddToFavouritesCommand> addToFavouritesCommandProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider,
      Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider,
      Provider<SongsRepository> songsRepositoryProvider,
      Provider<SongResourceRepository> songResourceRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Application> appProvider) {
    return new MediaPlayerViewModel_Factory(menuFactoryProvider, addToFavouritesCommandProvider, subscriptionRepositoryProvider, mediaContentRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider, extraAnalyticsRepositoryProvider, recentlyPlayedRepositoryProvider, songsRepositoryProvider, songResourceRepositoryProvider, networkConnectionManagerProvider, preferencesRepositoryProvider, appProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies, with the argument order matching
   * the MediaPlayerViewModel constructor. get relies on this method, and callers that already hold
   * the instances can use it without any providers.
   */
  public static MediaPlayerViewModel newInstance(MenuFactory menuFactory,
      AddToFavouritesCommand addToFavouritesCommand, SubscriptionRepository subscriptionRepository,
      MediaContentRepository mediaContentRepository, ProfileRepository profileRepository,
      AnalyticsRepository analyticsRepository,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository,
      RecentlyPlayedRepository recentlyPlayedRepository, SongsRepository songsRepository,
      SongResourceRepository songResourceRepository,
      NetworkConnectionManager networkConnectionManager,
      PreferencesRepository preferencesRepository, Application app) {
    return new MediaPlayerViewModel(menuFactory, addToFavouritesCommand, subscriptionRepository, mediaContentRepository, profileRepository, analyticsRepository, extraAnalyticsRepository, recentlyPlayedRepository, songsRepository, songResourceRepository, networkConnectionManager, preferencesRepository, app);
  }
}
