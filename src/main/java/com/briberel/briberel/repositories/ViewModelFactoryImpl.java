/*
 * Builds DeepLinkPromptViewModel instances from the analytics, deep link and deep link content
 * repositories it received at construction.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel;

public final class ViewModelFactoryImpl implements ViewModelFactory {
  public static final int $stable = 8;

  private AnalyticsRepository analyticsRepository;

  private DeepLinkRepository deepLinkRepository;

  private DeepLinkContentRepository deepLinkContentRepository;

  public ViewModelFactoryImpl(AnalyticsRepository analyticsRepository,
      DeepLinkRepository deepLinkRepository,
      DeepLinkContentRepository deepLinkContentRepository) {
    this.analyticsRepository = analyticsRepository;
    this.deepLinkRepository = deepLinkRepository;
    this.deepLinkContentRepository = deepLinkContentRepository;
  }

  @Override
  public DeepLinkPromptViewModel createDeepLinkViewModel() {
    // Each call creates a new view model. All of them share the same three repository objects held
    // by this factory.
    return new DeepLinkPromptViewModel(analyticsRepository, deepLinkRepository, deepLinkContentRepository);
  }
}
