/*
 * Dagger members injector for an ArtistSelectionFragment, holding one Provider per dependency.
 * Providers are only queried when injectMembers runs, not at construction. Each value is then
 * handed to a static setter that assigns the field directly. The setters are static so a caller
 * that already holds an instance can fill one field without building this class.
 */
package com.briberel.briberel.ui.onboarding;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.supporting.ComposeDataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ArtistSelectionFragment's compose helper and icon repository from their providers.
 */
public final class ArtistSelectionFragment_MembersInjector implements MembersInjector<ArtistSelectionFragment> {
  private final Provider<ComposeDataHelper> composeDataHelperProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public ArtistSelectionFragment_MembersInjector(Provider<ComposeDataHelper> composeDataHelperProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.composeDataHelperProvider = composeDataHelperProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  public static MembersInjector<ArtistSelectionFragment> create(
      Provider<ComposeDataHelper> composeDataHelperProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new ArtistSelectionFragment_MembersInjector(composeDataHelperProvider, iconRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtistSelectionFragment instance) {
    // The helper is set before the icon repository. Whether get returns a fresh or a shared object
    // depends on how the binding is scoped.
    injectComposeDataHelper(instance, composeDataHelperProvider.get());
    injectIconRepository(instance, iconRepositoryProvider.get());
  }

  public static void injectComposeDataHelper(ArtistSelectionFragment instance,
      ComposeDataHelper composeDataHelper) {
    // This is a plain field write, so the fragment's field must be reachable from this package.
    instance.composeDataHelper = composeDataHelper;
  }

  public static void injectIconRepository(ArtistSelectionFragment instance,
      IconRepository iconRepository) {
    instance.iconRepository = iconRepository;
  }
}
