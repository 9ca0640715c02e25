/*
 * Supplies the ProfileFAQViewModel key string through the Provider interface by delegating to
 * KeyModule.provide, which passes through a not-null check. create always returns the single
 * instance kept in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFAQViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileFAQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProfileFAQViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileFAQViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised once and thread-safely by the JVM, on first access from
     * create.
     */
    private static final ProfileFAQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFAQViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
