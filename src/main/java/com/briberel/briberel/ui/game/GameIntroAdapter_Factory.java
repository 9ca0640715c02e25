/*
 * Supplies GameIntroAdapter objects to Dagger. The adapter needs no dependencies, so one shared
 * factory serves every request, while get still returns a new adapter each time.
 */
package com.briberel.briberel.ui.game;

import dagger.internal.Factory;

public final class GameIntroAdapter_Factory implements Factory<GameIntroAdapter> {
  @Override
  public GameIntroAdapter get() {
    return newInstance();
  }

  public static GameIntroAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GameIntroAdapter newInstance() {
    return new GameIntroAdapter();
  }

  /**
   * The holder class delays building the shared factory until create first uses it.
   */
  public static final class InstanceHolder {
    private static final GameIntroAdapter_Factory INSTANCE = new GameIntroAdapter_Factory();

    private InstanceHolder() {}

    public static GameIntroAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
