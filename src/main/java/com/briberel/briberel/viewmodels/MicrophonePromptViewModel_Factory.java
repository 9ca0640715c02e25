/*
 * Builds MicrophonePromptViewModel instances from two providers, a preferences repository and an
 * analytics repository, and resolves both only when get is called. create is a static alternative
 * to the constructor. newInstance is the single place the view model constructor is invoked.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.PreferencesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MicrophonePromptViewModel_Factory implements Factory<MicrophonePromptViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public MicrophonePromptViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public MicrophonePromptViewModel get() {
    // The preferences repository is fetched before the analytics one because Java evaluates
    // arguments left to right. Every call builds a new view model.
    return newInstance(preferencesRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static MicrophonePromptViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MicrophonePromptViewModel_Factory(preferencesRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Can be called directly when both repositories are already available, bypassing the providers.
   */
  public static MicrophonePromptViewModel newInstance(
      PreferencesRepository preferencesRepository, AnalyticsRepository analyticsRepository) {
    return new MicrophonePromptViewModel(preferencesRepository, analyticsRepository);
  }
}
