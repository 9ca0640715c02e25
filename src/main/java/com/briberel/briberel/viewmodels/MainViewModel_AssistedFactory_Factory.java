/*
 * Supplies MainViewModel_AssistedFactory objects to the Dagger graph. It holds eight repository
 * providers and, on each get(), hands those providers, still unresolved, to a new assisted
 * factory. The static create builds this supplier from the providers, and newInstance does the
 * construction that get() delegates to, so code outside the graph can build either object from the
 * same inputs.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  /**
   * This class never calls get() on any of these providers, so building this supplier or the
   * assisted factory it returns does not construct a single repository.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  /**
   * The constructor only stores the eight providers; it does not check them for null or resolve
   * them.
   */
  public MainViewModel_AssistedFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  /**
   * Builds a new assisted factory on every call and caches nothing, so two calls return two
   * distinct objects that wrap the same eight providers.
   */
  @Override
  public MainViewModel_AssistedFactory get() {
    return newInstance(profileRepositoryProvider, preferencesRepositoryProvider, remoteConfigRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, deepLinkRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Static entry point for building this supplier from its providers; it does the same work as the
   * constructor and performs no validation.
   */
  public static MainViewModel_AssistedFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new MainViewModel_AssistedFactory_Factory(profileRepositoryProvider, preferencesRepositoryProvider, remoteConfigRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, deepLinkRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Static so the assisted factory can be built without an instance of this supplier; get() routes
   * through this method, so both paths pass the providers in the same order and produce the same
   * result.
   */
  public static MainViewModel_AssistedFactory newInstance(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new MainViewModel_AssistedFactory(profileRepositoryProvider, preferencesRepositoryProvider, remoteConfigRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, deepLinkRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }
}
