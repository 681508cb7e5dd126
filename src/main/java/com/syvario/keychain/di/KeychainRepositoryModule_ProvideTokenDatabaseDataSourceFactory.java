/*
 * Supplies a TokenDataSource of TokenEntity to the Dagger graph. It draws a KeychainDatabase from
 * its provider and hands it to the module's provideTokenDatabaseDataSource. Both get() and the
 * static method run that same path, so code that already holds a database can call the static
 * method without a provider.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.TokenDataSource;
import com.syvario.keychain.repository.local.room.KeychainDatabase;
import com.syvario.keychain.repository.local.room.TokenEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeychainRepositoryModule_ProvideTokenDatabaseDataSourceFactory implements Factory<TokenDataSource<TokenEntity>> {
  private final KeychainRepositoryModule module;

  private final Provider<KeychainDatabase> dbProvider;

  public KeychainRepositoryModule_ProvideTokenDatabaseDataSourceFactory(KeychainRepositoryModule module,
      Provider<KeychainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TokenDataSource<TokenEntity> get() {
    // The database provider is asked again on every get(), so whether the same database comes back
    // depends on how that provider is scoped.
    return provideTokenDatabaseDataSource(module, dbProvider.get());
  }

  public static KeychainRepositoryModule_ProvideTokenDatabaseDataSourceFactory create(
      KeychainRepositoryModule module, Provider<KeychainDatabase> dbProvider) {
    return new KeychainRepositoryModule_ProvideTokenDatabaseDataSourceFactory(module, dbProvider);
  }

  public static TokenDataSource<TokenEntity> provideTokenDatabaseDataSource(
      KeychainRepositoryModule instance, KeychainDatabase db) {
    // checkNotNullFromProvides throws if the module returns null, so a null data source never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenDatabaseDataSource(db));
  }
}
