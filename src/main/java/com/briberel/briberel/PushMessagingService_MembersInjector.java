package com.briberel.briberel;

import com.briberel.briberel.repositories.DeepLinkRepository;

/**
 * Injects the one deep link field; the provider is read every time members are injected.
 */
public final class PushMessagingService_MembersInjector implements fk.a_2 {
  private final gn.a_2 deepLinkRepositoryProvider;

  public PushMessagingService_MembersInjector(
      gn.a_2 deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  /**
   * Same as the constructor; present so callers need not use new.
   */
  public static fk.a_2 create(
      gn.a_2 deepLinkRepositoryProvider) {
    return new PushMessagingService_MembersInjector(deepLinkRepositoryProvider);
  }

  /**
   * A wrong instance type throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((PushMessagingService) instance);
  }

  public void injectMembers(PushMessagingService instance) {
    injectDeepLinkRepository(instance, (DeepLinkRepository) deepLinkRepositoryProvider.get());
  }

  public static void injectDeepLinkRepository(PushMessagingService instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }
}
