/*
 * Supplies GameLeaderboardAdapter objects to Dagger. The adapter has no dependencies, so create
 * always hands back the same factory, while each get call builds a separate adapter.
 */
package com.briberel.briberel.ui.game;

import dagger.internal.Factory;

public final class GameLeaderboardAdapter_Factory implements Factory<GameLeaderboardAdapter> {
  @Override
  public GameLeaderboardAdapter get() {
    return newInstance();
  }

  public static GameLeaderboardAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GameLeaderboardAdapter newInstance() {
    return new GameLeaderboardAdapter();
  }

  /**
   * The nested holder creates the single factory instance lazily, on its first access.
   */
  public static final class InstanceHolder {
    private static final GameLeaderboardAdapter_Factory INSTANCE = new GameLeaderboardAdapter_Factory();

    private InstanceHolder() {}

    public static GameLeaderboardAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
