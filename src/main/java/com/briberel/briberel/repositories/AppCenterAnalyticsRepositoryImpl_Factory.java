/*
 * Supplies AppCenterAnalyticsRepositoryImpl instances with no dependencies. create returns one
 * shared factory, while get and newInstance build a new repository on every call.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;

public final class AppCenterAnalyticsRepositoryImpl_Factory implements Factory<AppCenterAnalyticsRepositoryImpl> {
  @Override
  public AppCenterAnalyticsRepositoryImpl get() {
    return newInstance();
  }

  public static AppCenterAnalyticsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCenterAnalyticsRepositoryImpl newInstance() {
    return new AppCenterAnalyticsRepositoryImpl();
  }

  /**
   * The holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final AppCenterAnalyticsRepositoryImpl_Factory INSTANCE = new AppCenterAnalyticsRepositoryImpl_Factory();
  }
}
