/*
 * Builds GamePlayViewModel from nine dependencies: user, profile, preferences, game scores, song
 * resources, analytics, support, extra analytics and the Application. The constructor stores one
 * Provider per dependency. Each get reads all nine, casts them to the types newInstance declares,
 * and constructs the view model. create is the static counterpart of the constructor. newInstance
 * takes ready-made objects when no providers are involved.
 */
package com.briberel.briberel.viewmodels.game;

import android.app.Application;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.GameScoresRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.SongResourceRepository;
import com.briberel.briberel.repositories.SupportRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GamePlayViewModel_Factory implements Factory {
  /**
   * The nine provider fields follow the constructor's parameter order, which get relies on when it
   * reads them.
   */
  private final Provider userRepositoryProvider;

  private final Provider profileRepositoryProvider;

  private final Provider preferencesRepositoryProvider;

  private final Provider gameScoresRepositoryProvider;

  private final Provider songResourceRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider supportRepositoryProvider;

  /**
   * Supplies the AppCenterExtraAnalyticsRepository, which is kept separate from the plain
   * AnalyticsRepository provider above.
   */
  private final Provider extraAnalyticsRepositoryProvider;

  /**
   * Supplies the Application, which goes last to the view model constructor.
   */
  private final Provider appProvider;

  public GamePlayViewModel_Factory(Provider userRepositoryProvider,
      Provider profileRepositoryProvider,
      Provider preferencesRepositoryProvider,
      Provider gameScoresRepositoryProvider,
      Provider songResourceRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider supportRepositoryProvider,
      Provider extraAnalyticsRepositoryProvider,
      Provider appProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.gameScoresRepositoryProvider = gameScoresRepositoryProvider;
    this.songResourceRepositoryProvider = songResourceRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GamePlayViewModel get() {
    // Each provider is read once per call, in the order listed, and its value is cast to the
    // matching parameter type. A provider that yields the wrong type throws ClassCastException at
    // that cast, before the view model is built.
    return newInstance((UserRepository) userRepositoryProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (PreferencesRepository) preferencesRepositoryProvider.get(), (GameScoresRepository) gameScoresRepositoryProvider.get(), (SongResourceRepository) songResourceRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (SupportRepository) supportRepositoryProvider.get(), (AppCenterExtraAnalyticsRepository) extraAnalyticsRepositoryProvider.get(), (Application) appProvider.get());
  }

  /**
   * Accepts the same nine raw Providers in the same order as the constructor. Because they all
   * share one type, a misordered call still compiles and only fails inside get.
   */
  public static GamePlayViewModel_Factory create(
      Provider userRepositoryProvider,
      Provider profileRepositoryProvider,
      Provider preferencesRepositoryProvider,
      Provider gameScoresRepositoryProvider,
      Provider songResourceRepositoryProvider,
      Provider analyticsRepositoryProvider,
      Provider supportRepositoryProvider,
      Provider extraAnalyticsRepositoryProvider,
      Provider appProvider) {
    return new GamePlayViewModel_Factory(userRepositoryProvider, profileRepositoryProvider, preferencesRepositoryProvider, gameScoresRepositoryProvider, songResourceRepositoryProvider, analyticsRepositoryProvider, supportRepositoryProvider, extraAnalyticsRepositoryProvider, appProvider);
  }

  /**
   * Hands the nine objects straight to the GamePlayViewModel constructor in the declared order.
   * Any mismatch here is caught at compile time, since the parameters are typed.
   */
  public static GamePlayViewModel newInstance(UserRepository userRepository,
      ProfileRepository profileRepository, PreferencesRepository preferencesRepository,
      GameScoresRepository gameScoresRepository, SongResourceRepository songResourceRepository,
      AnalyticsRepository analyticsRepository, SupportRepository supportRepository,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository, Application app) {
    return new GamePlayViewModel(userRepository, profileRepository, preferencesRepository, gameScoresRepository, songResourceRepository, analyticsRepository, supportRepository, extraAnalyticsRepository, app);
  }
}
