/*
 * Provides the ProfileUrlViewModel key string as a Dagger Factory. get and the static provide both
 * read KeyModule.provide and reject a null key.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProfileUrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileUrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ProfileUrlViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazily created holder for the single stateless factory instance that create returns on every
   * call.
   */
  public static final class InstanceHolder {
    private static final ProfileUrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileUrlViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProfileUrlViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
