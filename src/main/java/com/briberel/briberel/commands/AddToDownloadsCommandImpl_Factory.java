/*
 * Builds AddToDownloadsCommandImpl objects by wrapping seven javax.inject Providers, one per
 * constructor argument. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor directly. create is a static alternative to the
 * constructor. newInstance lets callers skip providers altogether when they already hold the seven
 * repositories.
 */
package com.briberel.briberel.commands;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SongDownloadManagerRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;

/**
 * Each get returns the result of a new constructor call. Whether the repositories inside are
 * shared between those objects depends only on what the providers return.
 */
public final class AddToDownloadsCommandImpl_Factory implements Provider<AddToDownloadsCommandImpl> {
  /**
   * The seven provider fields are final and set only in the constructor, so one factory always
   * resolves from the same seven sources.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored without checks; a null one is only noticed when get dereferences it.
   */
  public AddToDownloadsCommandImpl_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.songDownloadManagerRepositoryProvider = songDownloadManagerRepositoryProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddToDownloadsCommandImpl get() {
    // Arguments are evaluated left to right, so subscriptionRepositoryProvider is asked first and
    // userRepositoryProvider last. If one throws, the later providers are never called and no
    // command is built.
    return newInstance(subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), songDownloadManagerRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), billingRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddToDownloadsCommandImpl_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddToDownloadsCommandImpl_Factory(subscriptionRepositoryProvider, analyticsRepositoryProvider, songDownloadManagerRepositoryProvider, downloadMediaRepositoryProvider, billingRepositoryProvider, remoteConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static and provider-free, this is the path for callers that already hold all seven
   * repositories.
   */
  public static AddToDownloadsCommandImpl newInstance(SubscriptionRepository subscriptionRepository,
      AnalyticsRepository analyticsRepository,
      SongDownloadManagerRepository songDownloadManagerRepository,
      DownloadMediaRepository downloadMediaRepository, BillingRepository billingRepository,
      RemoteConfigRepository remoteConfigRepository, UserRepository userRepository) {
    // Values go to the constructor by position. The seven parameter types all differ, so a wrong
    // order fails to compile instead of silently swapping values.
    return new AddToDownloadsCommandImpl(subscriptionRepository, analyticsRepository, songDownloadManagerRepository, downloadMediaRepository, billingRepository, remoteConfigRepository, userRepository);
  }
}
