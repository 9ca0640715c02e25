/*
 * A Dagger factory for UserRepositoryImpl, which takes no dependencies. create() returns one
 * shared factory from a lazily loaded holder class, while each get() or newInstance() builds a
 * separate repository with its own user field.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  @Override
  public UserRepositoryImpl get() {
    return newInstance();
  }

  public static UserRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepositoryImpl newInstance() {
    return new UserRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final UserRepositoryImpl_Factory INSTANCE = new UserRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
