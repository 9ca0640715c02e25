package com.briberel.briberel.ui.game;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.UserRepository;

import providers.InstanceProvider;

/**
 * Builds a new GameCarouselAdapter on every get(); the repositories are pulled from their
 * providers at that moment.
 */
public final class GameCarouselAdapter_Factory implements InstanceProvider<GameCarouselAdapter> {
  private final InstanceProvider<IconRepository> iconRepositoryProvider;

  private final InstanceProvider<UserRepository> userRepositoryProvider;

  public GameCarouselAdapter_Factory(InstanceProvider<IconRepository> iconRepositoryProvider,
      InstanceProvider<UserRepository> userRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Asks for the icon repository before the user repository, matching the constructor's parameter
   * order.
   */
  @Override
  public GameCarouselAdapter get() {
    return newInstance(iconRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GameCarouselAdapter_Factory create(InstanceProvider<IconRepository> iconRepositoryProvider,
      InstanceProvider<UserRepository> userRepositoryProvider) {
    return new GameCarouselAdapter_Factory(iconRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct construction with no provider, for callers that already hold both repositories.
   */
  public static GameCarouselAdapter newInstance(IconRepository iconRepository,
      UserRepository userRepository) {
    return new GameCarouselAdapter(iconRepository, userRepository);
  }
}
