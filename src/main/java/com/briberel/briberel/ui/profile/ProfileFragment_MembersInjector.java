/*
 * Sets a ProfileFragment's analytics repository from a provider; the Object overload casts and
 * forwards to the typed one, which calls get() once per injection.
 */
package com.briberel.briberel.ui.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector {
  private final Provider analyticsRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector create(Provider analyticsRepositoryProvider) {
    return new ProfileFragment_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ProfileFragment) instance);
  }

  public void injectMembers(ProfileFragment instance) {
    // The raw provider's result is cast here, so a provider of another type fails with
    // ClassCastException at injection time.
    injectAnalyticsRepository(instance, (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static void injectAnalyticsRepository(ProfileFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
