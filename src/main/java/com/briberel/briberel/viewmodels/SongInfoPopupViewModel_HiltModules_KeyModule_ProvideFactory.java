/*
 * Exposes the SongInfoPopupViewModel key as a Dagger Factory of String. get and the static provide
 * both read KeyModule.provide and check the result with checkNotNullFromProvides. create always
 * returns the single InstanceHolder instance, which is built when that holder class is first used.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongInfoPopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongInfoPopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SongInfoPopupViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SongInfoPopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongInfoPopupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
