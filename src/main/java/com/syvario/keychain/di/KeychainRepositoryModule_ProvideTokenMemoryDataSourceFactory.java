/*
 * Supplies the in-memory TokenDataSource of CachableToken by calling the module's
 * provideTokenMemoryDataSource, which takes no other dependency.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.CachableToken;
import com.syvario.keychain.repository.local.TokenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeychainRepositoryModule_ProvideTokenMemoryDataSourceFactory implements Factory<TokenDataSource<CachableToken>> {
  private final KeychainRepositoryModule module;

  public KeychainRepositoryModule_ProvideTokenMemoryDataSourceFactory(
      KeychainRepositoryModule module) {
    this.module = module;
  }

  @Override
  public TokenDataSource<CachableToken> get() {
    // Every get() calls the module again, so any sharing of one cache instance is up to the
    // module, not this factory.
    return provideTokenMemoryDataSource(module);
  }

  public static KeychainRepositoryModule_ProvideTokenMemoryDataSourceFactory create(
      KeychainRepositoryModule module) {
    return new KeychainRepositoryModule_ProvideTokenMemoryDataSourceFactory(module);
  }

  public static TokenDataSource<CachableToken> provideTokenMemoryDataSource(
      KeychainRepositoryModule instance) {
    // A null from the module fails here with an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenMemoryDataSource());
  }
}
