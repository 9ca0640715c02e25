/*
 * Supplies InformationPanelViewModel instances built from an event bus, a song download manager
 * repository and a network connection manager. The providers are kept from the constructor or
 * create() and resolved on each get(). get() then calls newInstance, which is a direct constructor
 * call.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.SongDownloadManagerRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InformationPanelViewModel_Factory implements Factory<InformationPanelViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public InformationPanelViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    // Storing providers rather than instances delays resolving dependencies until a view model is
    // requested.
    this.eventBusProvider = eventBusProvider;
    this.songDownloadManagerRepositoryProvider = songDownloadManagerRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  @Override
  public InformationPanelViewModel get() {
    // Resolves the event bus first, then the download repository, then the network manager. Each
    // call returns a new view model.
    return newInstance(eventBusProvider.get(), songDownloadManagerRepositoryProvider.get(), networkConnectionManagerProvider.get());
  }

  public static InformationPanelViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new InformationPanelViewModel_Factory(eventBusProvider, songDownloadManagerRepositoryProvider, networkConnectionManagerProvider);
  }

  /**
   * Takes ready-made instances and skips the providers; the parameter order mirrors the view model
   * constructor.
   */
  public static InformationPanelViewModel newInstance(EventBus eventBus,
      SongDownloadManagerRepository songDownloadManagerRepository,
      NetworkConnectionManager networkConnectionManager) {
    return new InformationPanelViewModel(eventBus, songDownloadManagerRepository, networkConnectionManager);
  }
}
