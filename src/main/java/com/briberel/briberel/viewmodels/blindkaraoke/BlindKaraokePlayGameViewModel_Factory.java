/*
 * Builds BlindKaraokePlayGameViewModel instances from six dependencies. The constructor stores one
 * Provider per dependency. Each call to get asks every provider for a value, casts it to the type
 * newInstance expects, and passes the six values on to the view model constructor. create is a
 * static shortcut to the constructor. newInstance lets a caller that already holds the six objects
 * build the view model without any providers.
 */
package com.briberel.briberel.viewmodels.blindkaraoke;

import android.app.Application;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.SongResourceRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BlindKaraokePlayGameViewModel_Factory implements Factory {
  /**
   * Supplies the SongResourceRepository; the field is named for a service, but the cast in get
   * fixes what it must return.
   */
  private final Provider songResourceServiceProvider;

  private final Provider subscriptionRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider extraAnalyticsRepositoryProvider;

  private final Provider preferencesRepositoryProvider;

  /**
   * Supplies the Application, which is passed last to the view model constructor.
   */
  private final Provider appProvider;

  public BlindKaraokePlayGameViewModel_Factory(
      Provider songResourceServiceProvider,
      Provider subscriptionRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider extraAnalyticsRepositoryProvider,
      Provider preferencesRepositoryProvider,
      Provider appProvider) {
    this.songResourceServiceProvider = songResourceServiceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BlindKaraokePlayGameViewModel get() {
    // Providers are queried left to right in this order, so any work a provider does inside its
    // get runs in that sequence. A provider that returns an object of the wrong type makes its
    // cast throw ClassCastException here, not at construction.
    return newInstance((SongResourceRepository) songResourceServiceProvider.get(), (SubscriptionRepository) subscriptionRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (AppCenterExtraAnalyticsRepository) extraAnalyticsRepositoryProvider.get(), (PreferencesRepository) preferencesRepositoryProvider.get(), (Application) appProvider.get());
  }

  /**
   * The parameters are in the same order as the constructor's. All six share the raw Provider
   * type, so the compiler cannot catch two swapped arguments; a swap would only surface as a cast
   * failure in get.
   */
  public static BlindKaraokePlayGameViewModel_Factory create(
      Provider songResourceServiceProvider,
      Provider subscriptionRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider extraAnalyticsRepositoryProvider,
      Provider preferencesRepositoryProvider,
      Provider appProvider) {
    return new BlindKaraokePlayGameViewModel_Factory(songResourceServiceProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider, extraAnalyticsRepositoryProvider, preferencesRepositoryProvider, appProvider);
  }

  /**
   * Skips the providers entirely. The view model receives exactly the objects given, in this
   * order.
   */
  public static BlindKaraokePlayGameViewModel newInstance(SongResourceRepository songResourceService,
      SubscriptionRepository subscriptionRepository, AnalyticsRepository analyticsRepository,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository,
      PreferencesRepository preferencesRepository, Application app) {
    return new BlindKaraokePlayGameViewModel(songResourceService, subscriptionRepository, analyticsRepository, extraAnalyticsRepository, preferencesRepository, app);
  }
}
