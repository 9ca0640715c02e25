/*
 * Exposes the ChooseProfilePictureViewModel key string as a Dagger Factory. get() delegates to the
 * static provide(), which reads the key from ChooseProfilePictureViewModel_HiltModules.KeyModule
 * and passes it through a non-null check. create() returns a single shared instance from
 * InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class ChooseProfilePictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseProfilePictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Passes the key to Preconditions.checkNotNullFromProvides, then returns the same string unchanged.
   */
  public static String provide() {
    String key = ChooseProfilePictureViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initialises INSTANCE once, when this holder class is first loaded by instance(), so
   * creation is lazy and needs no locking.
   */
  public static final class InstanceHolder {
    private static final ChooseProfilePictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseProfilePictureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ChooseProfilePictureViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
