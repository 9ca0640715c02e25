package com.briberel.briberel.ui.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;

import injection.MemberInjector;

import providers.InstanceProvider;

/**
 * Fills ProfileFragment's analytics field from its provider on each injection.
 */
public final class ProfileFragment_MembersInjector implements MemberInjector {
  private final InstanceProvider analyticsRepositoryProvider;

  public ProfileFragment_MembersInjector(InstanceProvider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MemberInjector create(InstanceProvider analyticsRepositoryProvider) {
    return new ProfileFragment_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if given anything but a ProfileFragment.
    injectMembers((ProfileFragment) instance);
  }

  public void injectMembers(ProfileFragment instance) {
    // The provider value is cast to AnalyticsRepository; a wrong type fails here.
    injectAnalyticsRepository(instance, (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static void injectAnalyticsRepository(ProfileFragment instance,
      AnalyticsRepository analyticsRepository) {
    // Writes the field directly, so it must stay visible in this package.
    instance.analyticsRepository = analyticsRepository;
  }
}
