/*
 * Provides ProfileBlogViewModel_AssistedFactory to Dagger as a Factory that holds the blog and
 * analytics repository providers. create builds this factory, and get delegates to newInstance on
 * every call. newInstance passes the providers unresolved into the assisted factory, so repository
 * lookups wait until a view model is created.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.BlogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBlogViewModel_AssistedFactory_Factory implements Factory<ProfileBlogViewModel_AssistedFactory> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ProfileBlogViewModel_AssistedFactory_Factory(
      Provider<BlogRepository> blogRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  /**
   * Nothing is cached, so every get yields a distinct assisted factory instance.
   */
  @Override
  public ProfileBlogViewModel_AssistedFactory get() {
    return newInstance(blogRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * This static alternative to the constructor takes identical arguments.
   */
  public static ProfileBlogViewModel_AssistedFactory_Factory create(
      Provider<BlogRepository> blogRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileBlogViewModel_AssistedFactory_Factory(blogRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * The parameter order, blog then analytics, must match the assisted factory's constructor.
   */
  public static ProfileBlogViewModel_AssistedFactory newInstance(
      Provider<BlogRepository> blogRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileBlogViewModel_AssistedFactory(blogRepositoryProvider, extraAnalyticsRepositoryProvider);
  }
}
