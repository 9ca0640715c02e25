/*
 * Supplies AgeConfirmationViewModel_AssistedFactory instances to the Dagger graph from two stored
 * repository providers. The constructor or the static create captures the providers. Each get call
 * then passes those same providers through newInstance into a fresh assisted factory. No provider
 * is invoked in this class, so no repository is built here.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeConfirmationViewModel_AssistedFactory_Factory implements Factory<AgeConfirmationViewModel_AssistedFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AgeConfirmationViewModel_AssistedFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AgeConfirmationViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, because nothing is cached in this class.
    return newInstance(profileRepositoryProvider, analyticsRepositoryProvider);
  }

  public static AgeConfirmationViewModel_AssistedFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AgeConfirmationViewModel_AssistedFactory_Factory(profileRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Being static lets callers that already hold the providers build the assisted factory without
   * first making a Factory instance.
   */
  public static AgeConfirmationViewModel_AssistedFactory newInstance(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AgeConfirmationViewModel_AssistedFactory(profileRepositoryProvider, analyticsRepositoryProvider);
  }
}
