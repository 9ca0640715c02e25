/*
 * Dagger factory for DownloadHelperProviderImpl: get pulls a NetworkConnectionManager from the
 * held provider and passes it to newInstance, so every get call builds a new instance.
 */
package com.briberel.briberel.supporting;

import com.briberel.briberel.managers.NetworkConnectionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DownloadHelperProviderImpl_Factory implements Factory {
  private final Provider networkConnectionManagerProvider;

  public DownloadHelperProviderImpl_Factory(
      Provider networkConnectionManagerProvider) {
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  @Override
  public DownloadHelperProviderImpl get() {
    // The provider is untyped, so its value is cast here; a provider yielding any other type fails
    // with ClassCastException.
    return newInstance((NetworkConnectionManager) networkConnectionManagerProvider.get());
  }

  public static DownloadHelperProviderImpl_Factory create(
      Provider networkConnectionManagerProvider) {
    return new DownloadHelperProviderImpl_Factory(networkConnectionManagerProvider);
  }

  public static DownloadHelperProviderImpl newInstance(
      NetworkConnectionManager networkConnectionManager) {
    return new DownloadHelperProviderImpl(networkConnectionManager);
  }
}
