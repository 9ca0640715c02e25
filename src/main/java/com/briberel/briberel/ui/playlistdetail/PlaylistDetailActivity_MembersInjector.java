/*
 * Assigns an AnalyticsRepositoryImpl and a NetworkConnectionManager into a
 * PlaylistDetailActivity's fields. The constructor, or create, stores two providers. Each
 * injectMembers call pulls one instance from each provider and hands it to the static setters,
 * which write the activity's fields directly, so those fields must be visible from this package.
 * Either static setter can also be called on its own to set a single field.
 */
package com.briberel.briberel.ui.playlistdetail;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PlaylistDetailActivity_MembersInjector implements MembersInjector<PlaylistDetailActivity> {
  private final Provider<AnalyticsRepositoryImpl> analyticsRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public PlaylistDetailActivity_MembersInjector(
      Provider<AnalyticsRepositoryImpl> analyticsRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  public static MembersInjector<PlaylistDetailActivity> create(
      Provider<AnalyticsRepositoryImpl> analyticsRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new PlaylistDetailActivity_MembersInjector(analyticsRepositoryProvider, networkConnectionManagerProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailActivity instance) {
    // Analytics is fetched and assigned before the network manager. Every call asks both providers
    // again, so injecting twice can assign fresh instances.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
  }

  public static void injectAnalyticsRepository(PlaylistDetailActivity instance,
      AnalyticsRepositoryImpl analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectNetworkConnectionManager(PlaylistDetailActivity instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }
}
