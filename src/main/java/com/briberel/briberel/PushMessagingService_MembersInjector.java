/*
 * Sets PushMessagingService's deepLinkRepository field from a provider whenever injectMembers
 * runs.
 */
package com.briberel.briberel;

import com.briberel.briberel.repositories.DeepLinkRepository;

public final class PushMessagingService_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider deepLinkRepositoryProvider;

  public PushMessagingService_MembersInjector(
      javax.inject.Provider deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider deepLinkRepositoryProvider) {
    return new PushMessagingService_MembersInjector(deepLinkRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PushMessagingService) instance);
  }

  /**
   * Takes a fresh get() on every call; the Object overload above casts first and throws
   * ClassCastException for other types.
   */
  public void injectMembers(PushMessagingService instance) {
    injectDeepLinkRepository(instance, (DeepLinkRepository) deepLinkRepositoryProvider.get());
  }

  /**
   * Direct field write, so deepLinkRepository must be accessible from this package.
   */
  public static void injectDeepLinkRepository(PushMessagingService instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }
}
