/*
 * Fills the adapter field of an existing GameCreateAccountPrompt with a
 * GameMicrophoneDescriptionAdapter taken from a provider. injectMembers asks the provider on every
 * call, while the static injectAdapter assigns whatever adapter it is given.
 */
package com.briberel.briberel.ui.game;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameCreateAccountPrompt_MembersInjector implements MembersInjector<GameCreateAccountPrompt> {
  private final Provider<GameMicrophoneDescriptionAdapter> adapterProvider;

  public GameCreateAccountPrompt_MembersInjector(
      Provider<GameMicrophoneDescriptionAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GameCreateAccountPrompt> create(
      Provider<GameMicrophoneDescriptionAdapter> adapterProvider) {
    return new GameCreateAccountPrompt_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(GameCreateAccountPrompt instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(GameCreateAccountPrompt instance,
      GameMicrophoneDescriptionAdapter adapter) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.adapter = adapter;
  }
}
