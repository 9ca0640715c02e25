/*
 * Dagger members injector that fills ArtistDetailActivity's analyticsRepository field from a
 * provider, asking the provider on every injectMembers call.
 */
package com.briberel.briberel.ui.artistdetail;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistDetailActivity_MembersInjector implements MembersInjector<ArtistDetailActivity> {
  private final Provider analyticsRepositoryProvider;

  public ArtistDetailActivity_MembersInjector(Provider provider) {
    this.analyticsRepositoryProvider = provider;
  }

  @Override
  public void injectMembers(ArtistDetailActivity artistDetailActivity) {
    // The raw provider's result is cast, so a provider of another type fails here with
    // ClassCastException.
    injectAnalyticsRepository(artistDetailActivity, (AnalyticsRepository) this.analyticsRepositoryProvider.get());
  }

  public static MembersInjector create(Provider provider) {
    return new ArtistDetailActivity_MembersInjector(provider);
  }

  /**
   * Writes the field directly and needs no injector instance.
   */
  public static void injectAnalyticsRepository(ArtistDetailActivity artistDetailActivity, AnalyticsRepository analyticsRepository) {
    artistDetailActivity.analyticsRepository = analyticsRepository;
  }

}
