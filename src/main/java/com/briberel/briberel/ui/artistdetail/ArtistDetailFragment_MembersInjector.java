/*
 * Dagger members injector that sets ArtistDetailFragment's adapterFactory field from a provider,
 * asking the provider each time injectMembers runs.
 */
package com.briberel.briberel.ui.artistdetail;

import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistDetailFragment_MembersInjector implements MembersInjector<ArtistDetailFragment> {
  private final Provider adapterFactoryProvider;

  public ArtistDetailFragment_MembersInjector(Provider provider) {
    this.adapterFactoryProvider = provider;
  }

  @Override
  public void injectMembers(ArtistDetailFragment artistDetailFragment) {
    // The raw provider's result is cast, so a wrongly typed provider fails with ClassCastException
    // here.
    injectAdapterFactory(artistDetailFragment, (HorizontalPlaylistAdapterFactory) this.adapterFactoryProvider.get());
  }

  /**
   * Returns the injector typed as a raw MembersInjector.
   */
  public static MembersInjector create(Provider provider) {
    return new ArtistDetailFragment_MembersInjector(provider);
  }

  /**
   * Assigns the field directly and needs no injector instance.
   */
  public static void injectAdapterFactory(ArtistDetailFragment artistDetailFragment, HorizontalPlaylistAdapterFactory horizontalPlaylistAdapterFactory) {
    artistDetailFragment.adapterFactory = horizontalPlaylistAdapterFactory;
  }

}
