/*
 * A Dagger factory for SongsRepositoryImpl, which takes no dependencies. create() returns one
 * shared factory kept in a lazily loaded holder class, while each get() builds a new repository.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;

public final class SongsRepositoryImpl_Factory implements Factory<SongsRepositoryImpl> {
  @Override
  public SongsRepositoryImpl get() {
    return newInstance();
  }

  public static SongsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SongsRepositoryImpl newInstance() {
    return new SongsRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final SongsRepositoryImpl_Factory INSTANCE = new SongsRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
