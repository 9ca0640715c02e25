/*
 * Pairs each interface with its implementation. Every abstract method takes a concrete class and
 * returns the interface type it stands for, so the return type is what consumers ask for and the
 * parameter names the class that supplies it. The class has no method bodies and no state; it only
 * declares these 36 pairings. The pairing is carried by the parameter and return types, not by the
 * method names.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.supporting.DownloadHelperProvider;
import com.briberel.briberel.supporting.DownloadHelperProviderImpl;

public abstract class RepositoryModule {
    public abstract PreferencesRepository bindPreferencesRepository(PreferencesRepositoryImpl repository);

    public abstract FavouritesRepository bindFavouritesRepository(FavouritesRepositoryImpl repository);

    /**
     * The method name says Recent, but the type bound is SubscriptionRepository; only the return
     * and parameter types define what is paired.
     */
    public abstract SubscriptionRepository bindRecentSubscriptionRepository(SubscriptionRepositoryImpl repository);

    /**
     * As with the subscription binding, the Recent in the name plays no part; this pairs
     * ProfileRepository with ProfileRepositoryImpl.
     */
    public abstract ProfileRepository bindRecentProfileRepository(ProfileRepositoryImpl repository);

    public abstract MediaRepository bindMediaRepository(MediaRepositoryImpl repository);

    /**
     * The implementation class is spelled NotificationRepositoryIml, matching the factory that
     * builds it.
     */
    public abstract NotificationRepository bindNotificationRepository(NotificationRepositoryIml repository);

    public abstract RemoteConfigRepository bindRemoteConfigRepository(RemoteConfigRepositoryImpl repository);

    public abstract MediaContentRepository bindMediaContentRepository(MediaContentRepositoryImpl repository);

    public abstract SearchRepository bindSearchRepository(SearchRepositoryImpl repository);

    /**
     * DownloadHelperProvider and its implementation come from the supporting package, the only
     * pair here imported from outside this package.
     */
    public abstract DownloadHelperProvider bindDownloadHelperProvider(DownloadHelperProviderImpl provider);

    public abstract DownloadManagerRepository bindDownloadManagerRepository(DownloadManagerRepositoryImpl repository);

    public abstract RecentSearchHistoryRepository bindRecentSearchHistoryRepository(RecentSearchHistoryRepositoryImpl repository);

    public abstract RecentlyPlayedRepository bindRecentlyPlayedRepository(RecentlyPlayedRepositoryImpl repository);

    public abstract UserRepository bindUserRepository(UserRepositoryImpl repository);

    public abstract SongsRepository bindSongRepository(SongsRepositoryImpl repository);

    public abstract SongResourceRepository bindSongResourceRepository(SongResourceRepositoryIml repository);

    public abstract BlogRepository bindBlogRepository(BlogRepositoryImpl repository);

    public abstract SupportRepository bindSupportRepository(SupportRepositoryImpl repository);

    public abstract ApiRepository bindApiRepository(ApiRepositoryImp repository);

    public abstract SongDownloadManagerRepository bindSongDownloadManagerRepository(SongDownloadManagerRepositoryImp repository);

    /**
     * EventBus is paired here with EventBusImpl; ProfileRepositoryImpl and
     * SongDownloadManagerRepositoryImp receive an EventBus through their factories.
     */
    public abstract EventBus bindEventBus(EventBusImpl repository);

    public abstract DeepLinkRepository bindDeepLinkRepository(DeepLinkRepositoryImpl repository);

    public abstract DeepLinkContentRepository bindDeepLinkContentRepository(DeepLinkContentRepositoryImpl repository);

    public abstract DownloadMediaRepository bindDownloadMediaRepository(DownloadMediaRepositoryImpl repository);

    public abstract IconRepository bindIconRepository(IconRepositoryImpl repository);

    public abstract AnalyticsRepository bindAnalyticsRepository(AnalyticsRepositoryImpl repository);

    public abstract AnalyticsInfoProvider bindAnalyticsInfoProvider(AnalyticsInfoProviderImpl provider);

    public abstract ConfigRepository bindConfigRepository(ConfigRepositoryImpl repository);

    public abstract ConsentRepository bindConsentRepository(ConsentRepositoryImpl repository);

    public abstract BillingRepository bindBillingRepository(BillingRepositoryImpl repository);

    public abstract GameScoresRepository bindGameScoresRepository(GameScoresRepositoryImpl repository);

    public abstract HighScoresRepository bindHighScoreRepository(HighScoresRepositoryImpl repository);

    public abstract CountryRepository bindCountryRepository(CountryRepositoryImpl repository);

    public abstract AppCenterExtraAnalyticsRepository bindAppCenterExtraAnalyticsRepository(AppCenterExtraAnalyticsRepositoryImpl repository);

    public abstract AuthenticationRepository bindAuthenticationRepository(AuthenticationRepositoryImpl repository);

    /**
     * The list also covers types that are not repositories, such as ViewModelFactory, EventBus and
     * the two provider interfaces.
     */
    public abstract ViewModelFactory bindViewModelFactory(ViewModelFactoryImpl repository);
}
