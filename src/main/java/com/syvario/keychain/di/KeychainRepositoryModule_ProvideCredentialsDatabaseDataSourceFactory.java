/*
 * Builds the database-backed credentials data source for CredentialsEntity. get pulls a
 * KeychainDatabase from its provider and passes it, together with the module, to the static
 * provideCredentialsDatabaseDataSource. That method delegates to the module and rejects a null
 * result.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.CredentialsDataSource;
import com.syvario.keychain.repository.local.room.CredentialsEntity;
import com.syvario.keychain.repository.local.room.KeychainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeychainRepositoryModule_ProvideCredentialsDatabaseDataSourceFactory implements Factory<CredentialsDataSource<CredentialsEntity>> {
  private final KeychainRepositoryModule module;

  private final Provider<KeychainDatabase> dbProvider;

  public KeychainRepositoryModule_ProvideCredentialsDatabaseDataSourceFactory(
      KeychainRepositoryModule module, Provider<KeychainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CredentialsDataSource<CredentialsEntity> get() {
    // dbProvider.get() runs on every call to get. Each request therefore fetches a database from
    // the provider before the data source is built.
    return provideCredentialsDatabaseDataSource(module, dbProvider.get());
  }

  public static KeychainRepositoryModule_ProvideCredentialsDatabaseDataSourceFactory create(
      KeychainRepositoryModule module, Provider<KeychainDatabase> dbProvider) {
    return new KeychainRepositoryModule_ProvideCredentialsDatabaseDataSourceFactory(module, dbProvider);
  }

  public static CredentialsDataSource<CredentialsEntity> provideCredentialsDatabaseDataSource(
      KeychainRepositoryModule instance, KeychainDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsDatabaseDataSource(db));
  }
}
