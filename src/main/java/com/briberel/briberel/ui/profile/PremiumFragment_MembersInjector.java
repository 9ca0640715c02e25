/*
 * Sets the remote config repository and the carousel adapter on a PremiumFragment from two
 * providers. injectMembers(Object) casts and forwards to the typed overload, which pulls one value
 * from each provider per call and hands it to a static setter that writes the fragment's field
 * directly.
 */
package com.briberel.briberel.ui.profile;

import com.briberel.briberel.repositories.RemoteConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumFragment_MembersInjector implements MembersInjector {
  /**
   * Both providers are raw types, so each get() result is cast in injectMembers, and a value of
   * the wrong type fails there with ClassCastException.
   */
  private final Provider remoteConfigRepositoryProvider;

  private final Provider premiumCarouselAdapterProvider;

  public PremiumFragment_MembersInjector(
      Provider remoteConfigRepositoryProvider,
      Provider premiumCarouselAdapterProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.premiumCarouselAdapterProvider = premiumCarouselAdapterProvider;
  }

  public static MembersInjector create(
      Provider remoteConfigRepositoryProvider,
      Provider premiumCarouselAdapterProvider) {
    return new PremiumFragment_MembersInjector(remoteConfigRepositoryProvider, premiumCarouselAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((PremiumFragment) instance);
  }

  public void injectMembers(PremiumFragment instance) {
    injectRemoteConfigRepository(instance, (RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    injectPremiumCarouselAdapter(instance, (CarouselPremiumAdapter) premiumCarouselAdapterProvider.get());
  }

  public static void injectRemoteConfigRepository(PremiumFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    // A direct field write, so the field must be non-private and visible from this package.
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectPremiumCarouselAdapter(PremiumFragment instance,
      CarouselPremiumAdapter premiumCarouselAdapter) {
    instance.premiumCarouselAdapter = premiumCarouselAdapter;
  }
}
