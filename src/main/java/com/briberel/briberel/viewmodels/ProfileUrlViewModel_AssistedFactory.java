/*
 * Builds ProfileUrlViewModel instances, resolving its three injected providers only inside create
 * and passing them straight into the view model constructor.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileUrlViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileUrlViewModel> {
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<IconRepository> iconRepository;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository;

  /**
   * The constructor is package-private, so it is called from
   * ProfileUrlViewModel_AssistedFactory_Factory in the same package.
   */
  @Inject
  ProfileUrlViewModel_AssistedFactory(Provider<ProfileRepository> profileRepository,
      Provider<IconRepository> iconRepository,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository) {
    this.profileRepository = profileRepository;
    this.iconRepository = iconRepository;
    this.extraAnalyticsRepository = extraAnalyticsRepository;
  }

  /**
   * Calls get() on each provider every time, so whether repositories are shared across view models
   * depends on their scoping in the graph.
   */
  @Override
  public ProfileUrlViewModel create(SavedStateHandle handle) {
    return new ProfileUrlViewModel(profileRepository.get(), iconRepository.get(), extraAnalyticsRepository.get());
  }
}
