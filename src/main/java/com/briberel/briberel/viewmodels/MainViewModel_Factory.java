/*
 * Builds MainViewModel objects for Dagger from seventeen dependency providers, covering profile,
 * preferences, remote config, support, analytics, subscription, network, onboarding, consent,
 * events, authentication, deep links, billing, API, user, icons and extra analytics. The
 * constructor, or the static create, only stores the providers. Each get call asks all seventeen
 * providers for a value and passes the results, in order, to newInstance, which calls the view
 * model's constructor. newInstance can also be used directly with objects already in hand. The
 * stored providers are the only state this factory keeps, so whether any dependency is shared or
 * new on each get is decided by its provider.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.managers.OnboardingManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ApiRepository;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.ConsentRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.SupportRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The seventeen fields follow the order of newInstance's parameters and the constructor call it
   * makes. Keeping that order the same in the fields, both constructors, get and newInstance makes
   * it easy to check that every provider reaches its matching argument.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  /**
   * This provider and extraAnalyticsRepositoryProvider supply two separate repositories. Each is
   * resolved by get and passed in its own constructor position, fifth and last.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  /**
   * Supplies an AppCenterExtraAnalyticsRepository. The field, the parameter and newInstance all
   * drop the AppCenter part of the type's name, so search by type, not by field name, when tracing
   * this dependency.
   */
  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  /**
   * Stores each provider without calling it or checking it for null. Nothing is resolved until get
   * runs, so a null provider fails only then.
   */
  public MainViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<ConsentRepository> consentRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are evaluated left to right, so the profile repository is resolved first and the
    // extra analytics repository seventeenth. Each provider is called once per get. If any
    // provider throws, no MainViewModel is constructed, and values already obtained in that call
    // are discarded.
    return newInstance(profileRepositoryProvider.get(), preferencesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), supportRepositoryProvider.get(), analyticsRepositoryProvider.get(), subscriptionRepositoryProvider.get(), networkConnectionManagerProvider.get(), onboardingManagerProvider.get(), consentRepositoryProvider.get(), eventBusProvider.get(), authenticationRepositoryProvider.get(), deepLinkRepositoryProvider.get(), billingRepositoryProvider.get(), apiRepositoryProvider.get(), userRepositoryProvider.get(), iconRepositoryProvider.get(), extraAnalyticsRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, exposed as a static method for wiring code that builds
   * factories by method call.
   */
  public static MainViewModel_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<ConsentRepository> consentRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new MainViewModel_Factory(profileRepositoryProvider, preferencesRepositoryProvider, remoteConfigRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, subscriptionRepositoryProvider, networkConnectionManagerProvider, onboardingManagerProvider, consentRepositoryProvider, eventBusProvider, authenticationRepositoryProvider, deepLinkRepositoryProvider, billingRepositoryProvider, apiRepositoryProvider, userRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Forwards all seventeen arguments positionally to the MainViewModel constructor. Any change to
   * that constructor's parameter list has to be matched here and in the argument list of get.
   */
  public static MainViewModel newInstance(ProfileRepository profileRepository,
      PreferencesRepository preferencesRepository,
      RemoteConfigRepository remoteConfigRepository, SupportRepository supportRepository,
      AnalyticsRepository analyticsRepository, SubscriptionRepository subscriptionRepository,
      NetworkConnectionManager networkConnectionManager, OnboardingManager onboardingManager,
      ConsentRepository consentRepository, EventBus eventBus,
      AuthenticationRepository authenticationRepository, DeepLinkRepository deepLinkRepository,
      BillingRepository billingRepository, ApiRepository apiRepository,
      UserRepository userRepository, IconRepository iconRepository,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    return new MainViewModel(profileRepository, preferencesRepository, remoteConfigRepository, supportRepository, analyticsRepository, subscriptionRepository, networkConnectionManager, onboardingManager, consentRepository, eventBus, authenticationRepository, deepLinkRepository, billingRepository, apiRepository, userRepository, iconRepository, extraAnalyticsRepository);
  }
}
