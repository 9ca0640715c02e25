/*
 * Fills DownloadFragment's one injected field. injectMembers reads the icon repository from its
 * provider and assigns it through the static setter, which writes the field directly.
 */
package com.briberel.briberel.ui.library;

import com.briberel.briberel.repositories.IconRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
    private final Provider<IconRepository> iconRepositoryProvider;

    public DownloadFragment_MembersInjector(Provider<IconRepository> iconRepositoryProvider) {
        this.iconRepositoryProvider = iconRepositoryProvider;
    }

    public static MembersInjector<DownloadFragment> create(Provider<IconRepository> iconRepositoryProvider) {
        return new DownloadFragment_MembersInjector(iconRepositoryProvider);
    }

    @Override
    public void injectMembers(DownloadFragment downloadFragment) {
        // Reads the provider on every injection, so the instance it gets depends on the provider's
        // scope.
        injectIconRepository(downloadFragment, this.iconRepositoryProvider.get());
    }

    public static void injectIconRepository(DownloadFragment downloadFragment, IconRepository iconRepository) {
        downloadFragment.iconRepository = iconRepository;
    }
}
