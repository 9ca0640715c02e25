/*
 * Creates ApiRepositoryImp objects. create stores country and extra analytics providers. Each get
 * call takes one value from each and passes them through newInstance to the constructor.
 */
package com.briberel.briberel.repositories;

public final class ApiRepositoryImp_Factory implements dagger.internal.Factory<ApiRepositoryImp> {
    private final javax.inject.Provider<CountryRepository> countryRepositoryProvider;

    private final javax.inject.Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

    public ApiRepositoryImp_Factory(javax.inject.Provider<CountryRepository> countryRepositoryProvider,
                                    javax.inject.Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
    }

    @Override
    public ApiRepositoryImp get() {
        // Both providers are asked again on every call, and a new repository is built each time;
        // this factory caches nothing.
        return newInstance(countryRepositoryProvider.get(), extraAnalyticsRepositoryProvider.get());
    }

    public static ApiRepositoryImp_Factory create(
            javax.inject.Provider<CountryRepository> countryRepositoryProvider,
            javax.inject.Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
        return new ApiRepositoryImp_Factory(countryRepositoryProvider, extraAnalyticsRepositoryProvider);
    }

    /**
     * Static, so an instance can be built directly from the two repositories. The order is country
     * first and extra analytics second, matching the constructor.
     */
    public static ApiRepositoryImp newInstance(CountryRepository countryRepository,
                                               AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
        return new ApiRepositoryImp(countryRepository, extraAnalyticsRepository);
    }
}
