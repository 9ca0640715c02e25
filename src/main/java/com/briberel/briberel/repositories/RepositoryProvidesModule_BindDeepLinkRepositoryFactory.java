/*
 * Supplies a DeepLinkRepository by calling bindDeepLinkRepository on the RepositoryProvidesModule
 * singleton. create returns one shared factory held in a lazily loaded holder. Every get call
 * invokes the module method again.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvidesModule_BindDeepLinkRepositoryFactory implements Factory<DeepLinkRepository> {
  @Override
  public DeepLinkRepository get() {
    return bindDeepLinkRepository();
  }

  public static RepositoryProvidesModule_BindDeepLinkRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkRepository bindDeepLinkRepository() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(RepositoryProvidesModule.INSTANCE.bindDeepLinkRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RepositoryProvidesModule_BindDeepLinkRepositoryFactory INSTANCE = new RepositoryProvidesModule_BindDeepLinkRepositoryFactory();
  }
}
