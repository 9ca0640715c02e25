/*
 * Fills a SearchFragment's icon repository, analytics repository and compose data helper from
 * three providers. The Object overload of injectMembers casts and forwards to the typed one, which
 * calls get() on each provider once per injection, in a fixed order, and passes each value to a
 * static setter that writes the fragment's field directly.
 */
package com.briberel.briberel.ui.search;

import com.briberel.briberel.repositories.AnalyticsRepositoryImpl;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.supporting.ComposeDataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector {
  private final Provider iconRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider composeDataHelperProvider;

  public SearchFragment_MembersInjector(Provider iconRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider composeDataHelperProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.composeDataHelperProvider = composeDataHelperProvider;
  }

  public static MembersInjector create(Provider iconRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider composeDataHelperProvider) {
    return new SearchFragment_MembersInjector(iconRepositoryProvider, analyticsRepositoryProvider, composeDataHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SearchFragment) instance);
  }

  public void injectMembers(SearchFragment instance) {
    injectIconRepository(instance, (IconRepository) iconRepositoryProvider.get());
    // Cast to the concrete AnalyticsRepositoryImpl rather than an interface, so this provider must
    // yield that class or injection fails with ClassCastException.
    injectAnalyticsRepository(instance, (AnalyticsRepositoryImpl) analyticsRepositoryProvider.get());
    injectComposeDataHelper(instance, (ComposeDataHelper) composeDataHelperProvider.get());
  }

  public static void injectIconRepository(SearchFragment instance,
      IconRepository iconRepository) {
    // The static setters write fields directly, so these fields cannot be private or moved out of
    // this package.
    instance.iconRepository = iconRepository;
  }

  public static void injectAnalyticsRepository(SearchFragment instance,
      AnalyticsRepositoryImpl analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectComposeDataHelper(SearchFragment instance,
      ComposeDataHelper composeDataHelper) {
    instance.composeDataHelper = composeDataHelper;
  }
}
