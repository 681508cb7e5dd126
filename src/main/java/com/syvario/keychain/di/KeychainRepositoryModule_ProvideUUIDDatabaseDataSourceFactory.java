/*
 * Supplies a UUIDDataSource to the Dagger graph. It resolves a KeychainDatabase from its provider
 * and passes it to the module's provideUUIDDatabaseDataSource. The static method lets callers that
 * already hold a database build the source directly.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.UUIDDataSource;
import com.syvario.keychain.repository.local.room.KeychainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeychainRepositoryModule_ProvideUUIDDatabaseDataSourceFactory implements Factory<UUIDDataSource> {
  private final KeychainRepositoryModule module;

  private final Provider<KeychainDatabase> dbProvider;

  public KeychainRepositoryModule_ProvideUUIDDatabaseDataSourceFactory(
      KeychainRepositoryModule module, Provider<KeychainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UUIDDataSource get() {
    // The provider is resolved at call time, not at construction, so building this factory does
    // not open or create the database.
    return provideUUIDDatabaseDataSource(module, dbProvider.get());
  }

  public static KeychainRepositoryModule_ProvideUUIDDatabaseDataSourceFactory create(
      KeychainRepositoryModule module, Provider<KeychainDatabase> dbProvider) {
    return new KeychainRepositoryModule_ProvideUUIDDatabaseDataSourceFactory(module, dbProvider);
  }

  public static UUIDDataSource provideUUIDDatabaseDataSource(KeychainRepositoryModule instance,
      KeychainDatabase db) {
    // The module's result is checked for null, and a null causes an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUUIDDatabaseDataSource(db));
  }
}
