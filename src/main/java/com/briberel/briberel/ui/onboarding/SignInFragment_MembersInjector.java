/*
 * Dagger members injector that writes a ProfileRepository and a RemoteConfigRepository into a
 * SignInFragment. Each dependency has its own Provider, queried only when injectMembers runs. Each
 * value is handed to a static setter that assigns the field directly. Because the setters are
 * static, a caller with ready instances can fill a single field without building this class.
 */
package com.briberel.briberel.ui.onboarding;

import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the SignInFragment's profile and remote-config repositories from their providers.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public SignInFragment_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SignInFragment_MembersInjector(profileRepositoryProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The profile repository is set first, then remote config. Each get happens at injection time,
    // not when the injector is built.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectProfileRepository(SignInFragment instance,
      ProfileRepository profileRepository) {
    // This is a plain field write, so SignInFragment's field must be visible from this package.
    instance.profileRepository = profileRepository;
  }

  public static void injectRemoteConfigRepository(SignInFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    // A null from the provider would be stored as is; nothing here checks the value.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
