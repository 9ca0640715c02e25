/*
 * Supplies the CreatePlaylistPopupViewModel key string through one shared Factory instance. get
 * and the static provide both read KeyModule.provide and pass the result through
 * checkNotNullFromProvides, which throws if it is null. InstanceHolder creates the single instance
 * lazily, the first time create touches it.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePlaylistPopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePlaylistPopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreatePlaylistPopupViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CreatePlaylistPopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePlaylistPopupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
