/*
 * Exposes the module's provideCurrentUserIdMemoryDataSource as a Factory for the CachableUserId
 * data source. get and the static method both end in the same module call.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.CachableUserId;
import com.syvario.keychain.repository.local.CurrentUserIdDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeychainRepositoryModule_ProvideCurrentUserIdMemoryDataSourceFactory implements Factory<CurrentUserIdDataSource<CachableUserId>> {
  private final KeychainRepositoryModule module;

  public KeychainRepositoryModule_ProvideCurrentUserIdMemoryDataSourceFactory(
      KeychainRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CurrentUserIdDataSource<CachableUserId> get() {
    return provideCurrentUserIdMemoryDataSource(module);
  }

  public static KeychainRepositoryModule_ProvideCurrentUserIdMemoryDataSourceFactory create(
      KeychainRepositoryModule module) {
    return new KeychainRepositoryModule_ProvideCurrentUserIdMemoryDataSourceFactory(module);
  }

  public static CurrentUserIdDataSource<CachableUserId> provideCurrentUserIdMemoryDataSource(
      KeychainRepositoryModule instance) {
    // Nothing here caches the result: each get calls the module method again. Any sharing of one
    // instance must come from the module or from how this factory is wrapped.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserIdMemoryDataSource());
  }
}
