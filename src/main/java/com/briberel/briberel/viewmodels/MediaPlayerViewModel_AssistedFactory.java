/*
 * Creates MediaPlayerViewModel instances when Hilt's view model support asks for them. It is
 * injected with eight providers and resolves each one only inside create, passing the results
 * straight into the view model constructor. Because it holds providers rather than instances, the
 * repositories, commands and menu factory are not obtained until a view model is actually built.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.commands.AddToFavouritesCommand;
import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.MediaContentRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MediaPlayerViewModel_AssistedFactory implements ViewModelAssistedFactory<MediaPlayerViewModel> {
  /**
   * Each field is a provider rather than the dependency itself; its get() is called once per
   * create call.
   */
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<MenuFactory> menuFactory;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<AddToFavouritesCommand> addToFavouritesCommand;

  private final Provider<SubscriptionRepository> subscriptionRepository;

  private final Provider<MediaContentRepository> mediaContentRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository;

  /**
   * The constructor is package-private, and Dagger reaches it through
   * MediaPlayerViewModel_AssistedFactory_Factory.newInstance in this same package; it only stores
   * the providers.
   */
  @Inject
  MediaPlayerViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<MenuFactory> menuFactory, Provider<ConfigRepository> configRepository,
      Provider<AddToFavouritesCommand> addToFavouritesCommand,
      Provider<SubscriptionRepository> subscriptionRepository,
      Provider<MediaContentRepository> mediaContentRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository) {
    this.mediaRepository = mediaRepository;
    this.menuFactory = menuFactory;
    this.configRepository = configRepository;
    this.addToFavouritesCommand = addToFavouritesCommand;
    this.subscriptionRepository = subscriptionRepository;
    this.mediaContentRepository = mediaContentRepository;
    this.profileRepository = profileRepository;
    this.extraAnalyticsRepository = extraAnalyticsRepository;
  }

  /**
   * Calls get() on all eight providers on every invocation. Whether two view models end up sharing
   * a repository therefore depends on how that repository is scoped in the graph. The argument
   * order must follow the MediaPlayerViewModel constructor.
   */
  @Override
  public MediaPlayerViewModel create(SavedStateHandle handle) {
    return new MediaPlayerViewModel(mediaRepository.get(), menuFactory.get(), configRepository.get(), addToFavouritesCommand.get(), subscriptionRepository.get(), mediaContentRepository.get(), profileRepository.get(), extraAnalyticsRepository.get());
  }
}
