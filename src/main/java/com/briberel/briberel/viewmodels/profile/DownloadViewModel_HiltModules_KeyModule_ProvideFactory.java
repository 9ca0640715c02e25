/*
 * Exposes the DownloadViewModel key string as a Dagger Factory. get() delegates to the static
 * provide(), which reads the key from DownloadViewModel_HiltModules.KeyModule and checks that it
 * is not null. create() returns one shared instance kept in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The key goes through Preconditions.checkNotNullFromProvides and is returned unchanged.
   */
  public static String provide() {
    String key = DownloadViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created once, when instance() first loads this class. JVM class initialisation
   * makes this lazy and free of locking.
   */
  public static final class InstanceHolder {
    private static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
