/*
 * Supplies the ProfileBlogViewModel key string through the Provider interface by delegating to
 * KeyModule.provide, which runs through a not-null check first. One shared instance is kept in
 * InstanceHolder, and create returns it.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBlogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileBlogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProfileBlogViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileBlogViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises the holder class once, on first access from create, and does so
     * thread-safely.
     */
    private static final ProfileBlogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileBlogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
