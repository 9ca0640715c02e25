/*
 * Fills the adapter field of a GameSongPackItemFragment. injectMembers takes the adapter from the
 * stored provider, and the static helper assigns one supplied by the caller.
 */
package com.briberel.briberel.ui.game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSongPackItemFragment_MembersInjector implements MembersInjector<GameSongPackItemFragment> {
  private final Provider<GameSongPackItemAdapter> adapterProvider;

  public GameSongPackItemFragment_MembersInjector(
      Provider<GameSongPackItemAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GameSongPackItemFragment> create(
      Provider<GameSongPackItemAdapter> adapterProvider) {
    return new GameSongPackItemFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(GameSongPackItemFragment instance) {
    // The provider is asked on each call, so whether repeated injection reuses one adapter depends
    // on that provider's binding.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(GameSongPackItemFragment instance,
      GameSongPackItemAdapter adapter) {
    // Direct field write: the field must be visible from this class, and a later call overwrites
    // the earlier adapter.
    instance.adapter = adapter;
  }
}
