/*
 * Fills the five injected fields of a HomeFragment. injectMembers takes one value from each
 * provider and hands it to a static setter, which writes the field directly. Because the setters
 * assign fields on HomeFragment, those fields must be visible from this package. The static
 * setters can also be called on their own to set a single field.
 */
package com.briberel.briberel.ui.home;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.supporting.ComposeDataHelper;
import com.briberel.briberel.supporting.ComposeHelper;
import com.briberel.briberel.supporting.ComposeLoadImageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;
    private final Provider<ComposeDataHelper> composeDataHelperProvider;
    private final Provider<ComposeHelper> composeHelperProvider;
    private final Provider<ComposeLoadImageHelper> loadImageHelperProvider;
    private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    /**
     * The shared parameter order is analytics, image loading, compose helper, compose data,
     * network. It differs from the order of the field declarations, so match arguments by type and
     * not by position.
     */
    public HomeFragment_MembersInjector(Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<ComposeLoadImageHelper> loadImageHelperProvider, Provider<ComposeHelper> composeHelperProvider, Provider<ComposeDataHelper> composeDataHelperProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.loadImageHelperProvider = loadImageHelperProvider;
        this.composeHelperProvider = composeHelperProvider;
        this.composeDataHelperProvider = composeDataHelperProvider;
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<ComposeLoadImageHelper> loadImageHelperProvider, Provider<ComposeHelper> composeHelperProvider, Provider<ComposeDataHelper> composeDataHelperProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
        return new HomeFragment_MembersInjector(analyticsRepositoryProvider, loadImageHelperProvider, composeHelperProvider, composeDataHelperProvider, networkConnectionManagerProvider);
    }

    @Override
    public void injectMembers(HomeFragment homeFragment) {
        // Fields are set in this fixed order; a provider that throws leaves the later fields
        // unset.
        injectAnalyticsRepository(homeFragment, this.analyticsRepositoryProvider.get());
        injectLoadImageHelper(homeFragment, this.loadImageHelperProvider.get());
        injectComposeHelper(homeFragment, this.composeHelperProvider.get());
        injectComposeDataHelper(homeFragment, this.composeDataHelperProvider.get());
        injectNetworkConnectionManager(homeFragment, this.networkConnectionManagerProvider.get());
    }

    /**
     * A plain field write with no checks; a second call replaces the earlier value, and null is
     * stored as given.
     */
    public static void injectAnalyticsRepository(HomeFragment homeFragment, AnalyticsRepository analyticsRepository) {
        homeFragment.analyticsRepository = analyticsRepository;
    }

    public static void injectLoadImageHelper(HomeFragment homeFragment, ComposeLoadImageHelper composeLoadImageHelper) {
        homeFragment.loadImageHelper = composeLoadImageHelper;
    }

    public static void injectComposeHelper(HomeFragment homeFragment, ComposeHelper composeHelper) {
        homeFragment.composeHelper = composeHelper;
    }

    public static void injectComposeDataHelper(HomeFragment homeFragment, ComposeDataHelper composeDataHelper) {
        homeFragment.composeDataHelper = composeDataHelper;
    }

    /**
     * Like the other setters, this overwrites any value already in the field.
     */
    public static void injectNetworkConnectionManager(HomeFragment homeFragment, NetworkConnectionManager networkConnectionManager) {
        homeFragment.networkConnectionManager = networkConnectionManager;
    }
}
