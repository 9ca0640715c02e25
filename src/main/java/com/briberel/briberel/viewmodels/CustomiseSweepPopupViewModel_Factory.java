/*
 * Builds CustomiseSweepPopupViewModel instances from providers of the analytics repository and the
 * Application. get resolves both on each call, analytics first, and passes them to newInstance.
 * Every call therefore constructs a new view model, which reads its raw resource again.
 */
package com.briberel.briberel.viewmodels;

import android.app.Application;

import com.briberel.briberel.repositories.AnalyticsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomiseSweepPopupViewModel_Factory implements Factory<CustomiseSweepPopupViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<Application> appProvider;

  public CustomiseSweepPopupViewModel_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<Application> appProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public CustomiseSweepPopupViewModel get() {
    return newInstance(analyticsRepositoryProvider.get(), appProvider.get());
  }

  public static CustomiseSweepPopupViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<Application> appProvider) {
    return new CustomiseSweepPopupViewModel_Factory(analyticsRepositoryProvider, appProvider);
  }

  // Direct construction route. The argument order must match the view model constructor.
  public static CustomiseSweepPopupViewModel newInstance(
      AnalyticsRepository analyticsRepository, Application app) {
    return new CustomiseSweepPopupViewModel(analyticsRepository, app);
  }
}
