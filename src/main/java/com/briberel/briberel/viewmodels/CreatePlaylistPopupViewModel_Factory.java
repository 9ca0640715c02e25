/*
 * Builds CreatePlaylistPopupViewModel instances from an icon repository provider. get resolves the
 * provider on every call and hands the value to newInstance, so each call returns a new view
 * model. create and newInstance are the static routes to a factory and to direct construction.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.IconRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePlaylistPopupViewModel_Factory implements Factory<CreatePlaylistPopupViewModel> {
  private final Provider<IconRepository> iconRepositoryProvider;

  public CreatePlaylistPopupViewModel_Factory(Provider<IconRepository> iconRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public CreatePlaylistPopupViewModel get() {
    return newInstance(iconRepositoryProvider.get());
  }

  public static CreatePlaylistPopupViewModel_Factory create(
      Provider<IconRepository> iconRepositoryProvider) {
    return new CreatePlaylistPopupViewModel_Factory(iconRepositoryProvider);
  }

  public static CreatePlaylistPopupViewModel newInstance(IconRepository iconRepository) {
    return new CreatePlaylistPopupViewModel(iconRepository);
  }
}
