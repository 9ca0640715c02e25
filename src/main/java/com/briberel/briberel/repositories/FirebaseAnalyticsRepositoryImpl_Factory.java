/*
 * Supplies FirebaseAnalyticsRepositoryImpl instances with no dependencies. create returns one
 * shared factory, while get and newInstance build a new repository on every call.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;

public final class FirebaseAnalyticsRepositoryImpl_Factory implements Factory<FirebaseAnalyticsRepositoryImpl> {
  @Override
  public FirebaseAnalyticsRepositoryImpl get() {
    return newInstance();
  }

  public static FirebaseAnalyticsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalyticsRepositoryImpl newInstance() {
    return new FirebaseAnalyticsRepositoryImpl();
  }

  /**
   * The holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final FirebaseAnalyticsRepositoryImpl_Factory INSTANCE = new FirebaseAnalyticsRepositoryImpl_Factory();
  }
}
