/*
 * Fills the icon repository and compose data helper fields of an ArtistSearchActivity from two
 * providers. injectMembers takes one value from each provider and hands it to the matching static
 * setter. Each setter writes the field directly, so those fields must be visible from this
 * package.
 */
package com.briberel.briberel.ui.searchartists;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.supporting.ComposeDataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistSearchActivity_MembersInjector implements MembersInjector<ArtistSearchActivity> {
  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<ComposeDataHelper> composeDataHelperProvider;

  public ArtistSearchActivity_MembersInjector(Provider<IconRepository> iconRepositoryProvider,
      Provider<ComposeDataHelper> composeDataHelperProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.composeDataHelperProvider = composeDataHelperProvider;
  }

  public static MembersInjector<ArtistSearchActivity> create(
      Provider<IconRepository> iconRepositoryProvider,
      Provider<ComposeDataHelper> composeDataHelperProvider) {
    return new ArtistSearchActivity_MembersInjector(iconRepositoryProvider, composeDataHelperProvider);
  }

  @Override
  public void injectMembers(ArtistSearchActivity instance) {
    // The icon repository is set before the helper. Each call asks the providers again, so a
    // repeated injection may install new instances if the providers do not cache.
    injectIconRepository(instance, iconRepositoryProvider.get());
    injectComposeDataHelper(instance, composeDataHelperProvider.get());
  }

  public static void injectComposeDataHelper(ArtistSearchActivity instance,
      ComposeDataHelper composeDataHelper) {
    instance.composeDataHelper = composeDataHelper;
  }

  public static void injectIconRepository(ArtistSearchActivity instance,
      IconRepository iconRepository) {
    instance.iconRepository = iconRepository;
  }
}
