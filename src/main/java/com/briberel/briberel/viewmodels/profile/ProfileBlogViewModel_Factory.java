/*
 * Builds ProfileBlogViewModel instances from two providers, one for the blog repository and one
 * for the extra analytics repository. get asks both providers on every call, so each call returns
 * a new view model. create wraps the providers in a factory, and newInstance calls the constructor
 * directly.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.BlogRepository;

import javax.inject.Provider;

public final class ProfileBlogViewModel_Factory implements Provider<ProfileBlogViewModel> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ProfileBlogViewModel_Factory(Provider<BlogRepository> blogRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  @Override
  public ProfileBlogViewModel get() {
    // The providers are read in constructor order: the blog repository first, then the analytics
    // repository.
    return newInstance(blogRepositoryProvider.get(), extraAnalyticsRepositoryProvider.get());
  }

  public static ProfileBlogViewModel_Factory create(
      Provider<BlogRepository> blogRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileBlogViewModel_Factory(blogRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  public static ProfileBlogViewModel newInstance(BlogRepository blogRepository,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    return new ProfileBlogViewModel(blogRepository, extraAnalyticsRepository);
  }
}
