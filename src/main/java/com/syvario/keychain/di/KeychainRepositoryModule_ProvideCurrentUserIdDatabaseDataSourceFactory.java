/*
 * Produces the database-backed data source for the current user id, stored as CurrentUserIdEntity.
 * Each get resolves a KeychainDatabase through dbProvider and passes it to the module. It does
 * this through a static method that callers already holding a database can also use directly.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.CurrentUserIdDataSource;
import com.syvario.keychain.repository.local.room.CurrentUserIdEntity;
import com.syvario.keychain.repository.local.room.KeychainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeychainRepositoryModule_ProvideCurrentUserIdDatabaseDataSourceFactory implements Factory<CurrentUserIdDataSource<CurrentUserIdEntity>> {
  private final KeychainRepositoryModule module;

  private final Provider<KeychainDatabase> dbProvider;

  public KeychainRepositoryModule_ProvideCurrentUserIdDatabaseDataSourceFactory(
      KeychainRepositoryModule module, Provider<KeychainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrentUserIdDataSource<CurrentUserIdEntity> get() {
    return provideCurrentUserIdDatabaseDataSource(module, dbProvider.get());
  }

  public static KeychainRepositoryModule_ProvideCurrentUserIdDatabaseDataSourceFactory create(
      KeychainRepositoryModule module, Provider<KeychainDatabase> dbProvider) {
    return new KeychainRepositoryModule_ProvideCurrentUserIdDatabaseDataSourceFactory(module, dbProvider);
  }

  public static CurrentUserIdDataSource<CurrentUserIdEntity> provideCurrentUserIdDatabaseDataSource(
      KeychainRepositoryModule instance, KeychainDatabase db) {
    // A null return from the module method becomes a NullPointerException here, instead of being
    // passed on to whatever requested the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserIdDatabaseDataSource(db));
  }
}
