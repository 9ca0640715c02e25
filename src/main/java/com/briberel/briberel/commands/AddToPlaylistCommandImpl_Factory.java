/*
 * Produces AddToPlaylistCommandImpl objects by drawing media, icon, analytics and subscription
 * repositories from four javax.inject Providers and passing them to the constructor through
 * newInstance. The providers are fixed at construction. Each get call queries all four again in
 * that order and returns a new command.
 */
package com.briberel.briberel.commands;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;

public final class AddToPlaylistCommandImpl_Factory implements Provider<AddToPlaylistCommandImpl> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * No checks are made; a null provider is only noticed when get dereferences it.
   */
  public AddToPlaylistCommandImpl_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public AddToPlaylistCommandImpl get() {
    // If one provider throws, the ones after it in this argument list are never called and no
    // command is returned.
    return newInstance(mediaRepositoryProvider.get(), iconRepositoryProvider.get(), analyticsRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static AddToPlaylistCommandImpl_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new AddToPlaylistCommandImpl_Factory(mediaRepositoryProvider, iconRepositoryProvider, analyticsRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Lets callers build the command from repositories they already have. The four parameter types
   * differ, so the call below cannot silently swap arguments.
   */
  public static AddToPlaylistCommandImpl newInstance(MediaRepository mediaRepository,
      IconRepository iconRepository, AnalyticsRepository analyticsRepository,
      SubscriptionRepository subscriptionRepository) {
    return new AddToPlaylistCommandImpl(mediaRepository, iconRepository, analyticsRepository, subscriptionRepository);
  }
}
