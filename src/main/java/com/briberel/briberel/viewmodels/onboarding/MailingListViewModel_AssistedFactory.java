/*
 * Builds a MailingListViewModel from injected providers of the profile, subscription and analytics
 * repositories. Each provider is resolved only inside create, so every view model gets whatever
 * instance its provider returns at that moment.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MailingListViewModel_AssistedFactory implements ViewModelAssistedFactory<MailingListViewModel> {
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<SubscriptionRepository> subscriptionRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  @Inject
  MailingListViewModel_AssistedFactory(Provider<ProfileRepository> profileRepository,
      Provider<SubscriptionRepository> subscriptionRepository,
      Provider<AnalyticsRepository> analyticsRepository) {
    this.profileRepository = profileRepository;
    this.subscriptionRepository = subscriptionRepository;
    this.analyticsRepository = analyticsRepository;
  }

  @Override
  public MailingListViewModel create(SavedStateHandle handle) {
    // The saved-state handle is dropped, and the arguments go by position as profile,
    // subscription, analytics. Reordering the fields or the constructor parameters must keep this
    // call in step.
    return new MailingListViewModel(profileRepository.get(), subscriptionRepository.get(), analyticsRepository.get());
  }
}
