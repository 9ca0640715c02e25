/*
 * Supplies GameMicrophoneDescriptionAdapter objects to Dagger. No dependencies are needed, so
 * create returns one shared factory held in a nested class, and get builds a new adapter on every
 * call.
 */
package com.briberel.briberel.ui.game;

import dagger.internal.Factory;

public final class GameMicrophoneDescriptionAdapter_Factory implements Factory<GameMicrophoneDescriptionAdapter> {
  @Override
  public GameMicrophoneDescriptionAdapter get() {
    return newInstance();
  }

  public static GameMicrophoneDescriptionAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GameMicrophoneDescriptionAdapter newInstance() {
    return new GameMicrophoneDescriptionAdapter();
  }

  /**
   * Because the holder class is initialised lazily, the shared factory is only built when create
   * first reaches getInstance.
   */
  public static final class InstanceHolder {
    private static final GameMicrophoneDescriptionAdapter_Factory INSTANCE = new GameMicrophoneDescriptionAdapter_Factory();

    private InstanceHolder() {}

    public static GameMicrophoneDescriptionAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
