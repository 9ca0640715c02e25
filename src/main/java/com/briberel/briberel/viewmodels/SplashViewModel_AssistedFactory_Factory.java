/*
 * Supplies SplashViewModel_AssistedFactory objects to Dagger through the Factory interface. Nine
 * providers are captured once, by the constructor or by the static create, and kept as final
 * fields. Each get call forwards all nine, unopened, to newInstance, which wraps them in a new
 * assisted factory. No provider is called in this class, so obtaining an assisted factory never
 * touches a repository, and lookups happen only when that assisted factory creates a view model.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.MediaContentRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  /**
   * Each field is a final provider, never a resolved repository, so every assisted factory built
   * by one instance shares the same nine providers.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Only stores its arguments, with no checks, so a null provider is passed on unchanged.
   */
  public SplashViewModel_AssistedFactory_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on every call. Nothing is cached, so repeated calls produce
   * distinct objects over the same providers.
   */
  @Override
  public SplashViewModel_AssistedFactory get() {
    return newInstance(authenticationRepositoryProvider, mediaRepositoryProvider, configRepositoryProvider, subscriptionRepositoryProvider, profileRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, mediaContentRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Static shortcut for the constructor, taking the nine providers in the same order:
   * authentication, media, config, subscription, profile, support, analytics, media content,
   * remote config.
   */
  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SplashViewModel_AssistedFactory_Factory(authenticationRepositoryProvider, mediaRepositoryProvider, configRepositoryProvider, subscriptionRepositoryProvider, profileRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, mediaContentRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Calls the assisted factory constructor with positional arguments, and this order must match
   * the constructor of SplashViewModel_AssistedFactory. The nine provider types are all different,
   * so a different order fails to compile instead of wiring one repository in place of another.
   */
  public static SplashViewModel_AssistedFactory newInstance(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SplashViewModel_AssistedFactory(authenticationRepositoryProvider, mediaRepositoryProvider, configRepositoryProvider, subscriptionRepositoryProvider, profileRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, mediaContentRepositoryProvider, remoteConfigRepositoryProvider);
  }
}
