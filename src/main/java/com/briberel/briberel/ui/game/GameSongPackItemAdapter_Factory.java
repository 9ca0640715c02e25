/*
 * Returns a new GameSongPackItemAdapter from its no-argument constructor on every get(), while
 * create() hands back one shared factory object.
 */
package com.briberel.briberel.ui.game;

import javax.inject.Provider;

public final class GameSongPackItemAdapter_Factory implements Provider<GameSongPackItemAdapter> {
  @Override
  public GameSongPackItemAdapter get() {
    return newInstance();
  }

  public static GameSongPackItemAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GameSongPackItemAdapter newInstance() {
    return new GameSongPackItemAdapter();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which the JVM does once per
   * class loader.
   */
  public static final class InstanceHolder {
    private static final GameSongPackItemAdapter_Factory INSTANCE = new GameSongPackItemAdapter_Factory();

    private InstanceHolder() {
    }

    public static GameSongPackItemAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
