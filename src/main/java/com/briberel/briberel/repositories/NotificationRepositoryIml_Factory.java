/*
 * Builds NotificationRepositoryIml objects from a single PreferencesRepository provider. get()
 * resolves that provider and passes the result to newInstance(), which calls the constructor.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class NotificationRepositoryIml_Factory implements Provider<NotificationRepositoryIml> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  @Override
  @SuppressWarnings("unchecked")
  public NotificationRepositoryIml get() {
    // Each call builds a new repository, using whatever preferences object the provider returns at
    // that moment.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public NotificationRepositoryIml_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static NotificationRepositoryIml_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new NotificationRepositoryIml_Factory(preferencesRepositoryProvider);
  }

  public static NotificationRepositoryIml newInstance(
      PreferencesRepository preferencesRepository) {
    return new NotificationRepositoryIml(preferencesRepository);
  }
}
