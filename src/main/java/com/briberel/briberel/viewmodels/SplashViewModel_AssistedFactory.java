/*
 * Builds SplashViewModel objects from nine injected providers covering authentication, media,
 * config, subscription, profile, support, analytics, media content and remote config. The
 * providers are stored unresolved. Each create call resolves all nine in turn and hands the
 * results to the SplashViewModel constructor, so every view model costs nine lookups. The
 * SavedStateHandle passed to create is not used.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.MediaContentRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.SupportRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  /**
   * Holding providers rather than repositories puts off every lookup until create runs, so
   * building this factory calls no provider.
   */
  private final Provider<AuthenticationRepository> authenticationRepository;

  private final Provider<MediaRepository> mediaRepository;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<SubscriptionRepository> subscriptionRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<SupportRepository> supportRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  private final Provider<MediaContentRepository> mediaContentRepository;

  private final Provider<RemoteConfigRepository> remoteConfigRepository;

  /**
   * The parameter order here is the order that newInstance in the companion factory uses. All nine
   * types differ, so a reorder that misses a caller fails to compile.
   */
  @Inject
  SplashViewModel_AssistedFactory(Provider<AuthenticationRepository> authenticationRepository,
      Provider<MediaRepository> mediaRepository, Provider<ConfigRepository> configRepository,
      Provider<SubscriptionRepository> subscriptionRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<SupportRepository> supportRepository,
      Provider<AnalyticsRepository> analyticsRepository,
      Provider<MediaContentRepository> mediaContentRepository,
      Provider<RemoteConfigRepository> remoteConfigRepository) {
    this.authenticationRepository = authenticationRepository;
    this.mediaRepository = mediaRepository;
    this.configRepository = configRepository;
    this.subscriptionRepository = subscriptionRepository;
    this.profileRepository = profileRepository;
    this.supportRepository = supportRepository;
    this.analyticsRepository = analyticsRepository;
    this.mediaContentRepository = mediaContentRepository;
    this.remoteConfigRepository = remoteConfigRepository;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in constructor order.
   * If one get call throws, the later ones are not called and no view model is returned.
   */
  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    return new SplashViewModel(authenticationRepository.get(), mediaRepository.get(), configRepository.get(), subscriptionRepository.get(), profileRepository.get(), supportRepository.get(), analyticsRepository.get(), mediaContentRepository.get(), remoteConfigRepository.get());
  }
}
