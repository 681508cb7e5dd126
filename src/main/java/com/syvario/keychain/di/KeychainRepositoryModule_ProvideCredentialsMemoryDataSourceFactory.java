/*
 * Supplies the in-memory CachableCredentials data source by calling the module's no-argument
 * provider method. It needs nothing but the module, so create and the constructor take only that.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.CachableCredentials;
import com.syvario.keychain.repository.local.CredentialsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeychainRepositoryModule_ProvideCredentialsMemoryDataSourceFactory implements Factory<CredentialsDataSource<CachableCredentials>> {
  private final KeychainRepositoryModule module;

  public KeychainRepositoryModule_ProvideCredentialsMemoryDataSourceFactory(
      KeychainRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CredentialsDataSource<CachableCredentials> get() {
    return provideCredentialsMemoryDataSource(module);
  }

  public static KeychainRepositoryModule_ProvideCredentialsMemoryDataSourceFactory create(
      KeychainRepositoryModule module) {
    return new KeychainRepositoryModule_ProvideCredentialsMemoryDataSourceFactory(module);
  }

  public static CredentialsDataSource<CachableCredentials> provideCredentialsMemoryDataSource(
      KeychainRepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsMemoryDataSource());
  }
}
