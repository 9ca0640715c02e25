/*
 * Supplies SongbookPlaylistsViewModel_AssistedFactory objects through Dagger's Factory interface.
 * The four providers are set once, by the constructor or by create. Each get call passes them
 * untouched to newInstance, which wraps them in a new assisted factory, and none of the providers
 * is called here.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.AddToPlaylistCommand;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongbookPlaylistsViewModel_AssistedFactory_Factory implements Factory<SongbookPlaylistsViewModel_AssistedFactory> {
  /**
   * All four fields are final, so one factory object always hands the same providers to every
   * assisted factory it builds.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AddToPlaylistCommand> addToPlaylistCommandProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public SongbookPlaylistsViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.addToPlaylistCommandProvider = addToPlaylistCommandProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  /**
   * Nothing is cached, so two calls return two separate assisted factories that share the same
   * four providers.
   */
  @Override
  public SongbookPlaylistsViewModel_AssistedFactory get() {
    return newInstance(mediaRepositoryProvider, subscriptionRepositoryProvider, addToPlaylistCommandProvider, iconRepositoryProvider);
  }

  /**
   * Thin static wrapper over the constructor that keeps the parameter order media, subscription,
   * command, icon.
   */
  public static SongbookPlaylistsViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new SongbookPlaylistsViewModel_AssistedFactory_Factory(mediaRepositoryProvider, subscriptionRepositoryProvider, addToPlaylistCommandProvider, iconRepositoryProvider);
  }

  /**
   * Calls the assisted factory constructor with positional arguments. The four provider types
   * differ, so a change in order would be a compile error rather than a silent swap.
   */
  public static SongbookPlaylistsViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new SongbookPlaylistsViewModel_AssistedFactory(mediaRepositoryProvider, subscriptionRepositoryProvider, addToPlaylistCommandProvider, iconRepositoryProvider);
  }
}
