/*
 * Builds MainViewModel instances on request. It holds providers for the eight repositories the
 * view model needs: profile, preferences, remote config, support, analytics, deep link, icon and
 * extra analytics. Nothing is resolved at construction time. Each create call asks all eight
 * providers for a value and passes them straight to the view model constructor.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SupportRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  /**
   * Each field keeps a provider rather than a repository, so resolution waits until create.
   */
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<PreferencesRepository> preferencesRepository;

  private final Provider<RemoteConfigRepository> remoteConfigRepository;

  private final Provider<SupportRepository> supportRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  private final Provider<DeepLinkRepository> deepLinkRepository;

  private final Provider<IconRepository> iconRepository;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository;

  /**
   * The framework supplies all eight providers through this package-private, Inject-marked
   * constructor. Their parameter order fixes nothing at runtime, because each is matched to its
   * field by name.
   */
  @Inject
  MainViewModel_AssistedFactory(Provider<ProfileRepository> profileRepository,
      Provider<PreferencesRepository> preferencesRepository,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<SupportRepository> supportRepository,
      Provider<AnalyticsRepository> analyticsRepository,
      Provider<DeepLinkRepository> deepLinkRepository, Provider<IconRepository> iconRepository,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository) {
    this.profileRepository = profileRepository;
    this.preferencesRepository = preferencesRepository;
    this.remoteConfigRepository = remoteConfigRepository;
    this.supportRepository = supportRepository;
    this.analyticsRepository = analyticsRepository;
    this.deepLinkRepository = deepLinkRepository;
    this.iconRepository = iconRepository;
    this.extraAnalyticsRepository = extraAnalyticsRepository;
  }

  @Override
  public MainViewModel create(SavedStateHandle state) {
    // The order here must follow MainViewModel's constructor exactly. AnalyticsRepository and
    // AppCenterExtraAnalyticsRepository sit in different positions, and a provider's scope decides
    // whether repeated creates share an instance.
    return new MainViewModel(profileRepository.get(), preferencesRepository.get(), remoteConfigRepository.get(), supportRepository.get(), analyticsRepository.get(), deepLinkRepository.get(), iconRepository.get(), extraAnalyticsRepository.get());
  }
}
