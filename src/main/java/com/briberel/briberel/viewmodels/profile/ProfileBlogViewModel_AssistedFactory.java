/*
 * Creates ProfileBlogViewModel instances for Hilt from two injected providers, one for the blog
 * repository and one for the analytics repository. Each create call resolves both providers and
 * passes the results to the view model constructor in that order, and the SavedStateHandle is
 * ignored.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.BlogRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileBlogViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileBlogViewModel> {
  private final Provider<BlogRepository> blogRepository;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository;

  @Inject
  ProfileBlogViewModel_AssistedFactory(Provider<BlogRepository> blogRepository,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository) {
    this.blogRepository = blogRepository;
    this.extraAnalyticsRepository = extraAnalyticsRepository;
  }

  @Override
  public ProfileBlogViewModel create(SavedStateHandle handle) {
    // Resolution happens on every call, so each view model receives what the providers yield at
    // that moment.
    return new ProfileBlogViewModel(blogRepository.get(), extraAnalyticsRepository.get());
  }
}
