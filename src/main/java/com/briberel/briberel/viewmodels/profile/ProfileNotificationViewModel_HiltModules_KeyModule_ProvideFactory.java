/*
 * Supplies the ProfileNotificationViewModel key string through the Provider interface, delegating
 * to KeyModule.provide and checking that the result is not null. create returns one shared
 * instance kept in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProfileNotificationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileNotificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance once, thread-safely, when create first touches the holder
     * class.
     */
    private static final ProfileNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
