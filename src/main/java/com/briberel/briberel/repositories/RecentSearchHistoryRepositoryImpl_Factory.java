/*
 * Builds RecentSearchHistoryRepositoryImpl objects, which need no dependencies. The factory
 * therefore holds no state, and every create() call returns one shared factory instance.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class RecentSearchHistoryRepositoryImpl_Factory implements Provider<RecentSearchHistoryRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RecentSearchHistoryRepositoryImpl get() {
    return newInstance();
  }

  public static RecentSearchHistoryRepositoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static RecentSearchHistoryRepositoryImpl newInstance() {
    return new RecentSearchHistoryRepositoryImpl();
  }

  /**
   * The single INSTANCE is created when InstanceHolder is first initialized, which happens on the
   * first instance() call.
   */
  public static final class InstanceHolder {
    private static final RecentSearchHistoryRepositoryImpl_Factory INSTANCE = new RecentSearchHistoryRepositoryImpl_Factory();

    private InstanceHolder() {}

    public static RecentSearchHistoryRepositoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
