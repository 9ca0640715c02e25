/*
 * Creates ReportSongCommandImpl objects from analytics and support repositories obtained through
 * two javax.inject Providers. Both are queried on every get call and passed, analytics first, to
 * the constructor through newInstance.
 */
package com.briberel.briberel.commands;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.SupportRepository;

import javax.inject.Provider;

public final class ReportSongCommandImpl_Factory implements Provider<ReportSongCommandImpl> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  /**
   * Providers are kept without null checks; a null one fails only when get runs.
   */
  public ReportSongCommandImpl_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public ReportSongCommandImpl get() {
    // If the analytics provider throws, the support provider is never asked and no command is
    // built.
    return newInstance(analyticsRepositoryProvider.get(), supportRepositoryProvider.get());
  }

  public static ReportSongCommandImpl_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    return new ReportSongCommandImpl_Factory(analyticsRepositoryProvider, supportRepositoryProvider);
  }

  /**
   * Builds the command directly from existing repositories, bypassing the providers held by a
   * factory instance.
   */
  public static ReportSongCommandImpl newInstance(AnalyticsRepository analyticsRepository,
      SupportRepository supportRepository) {
    return new ReportSongCommandImpl(analyticsRepository, supportRepository);
  }
}
