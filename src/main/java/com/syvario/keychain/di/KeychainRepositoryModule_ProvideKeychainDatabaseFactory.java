/*
 * Builds the KeychainDatabase from an Android Context. get asks contextProvider for the context,
 * calls the module's provideKeychainDatabase with it, and checks that the result is not null.
 */
package com.syvario.keychain.di;

import android.content.Context;

import com.syvario.keychain.repository.local.room.KeychainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeychainRepositoryModule_ProvideKeychainDatabaseFactory implements Factory<KeychainDatabase> {
  private final KeychainRepositoryModule module;

  private final Provider<Context> contextProvider;

  public KeychainRepositoryModule_ProvideKeychainDatabaseFactory(KeychainRepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeychainDatabase get() {
    // No caching happens in this class, so each get makes a fresh provider request and module
    // call. The database-backed data source factories in this package likewise call
    // dbProvider.get() once per get.
    return provideKeychainDatabase(module, contextProvider.get());
  }

  public static KeychainRepositoryModule_ProvideKeychainDatabaseFactory create(
      KeychainRepositoryModule module, Provider<Context> contextProvider) {
    return new KeychainRepositoryModule_ProvideKeychainDatabaseFactory(module, contextProvider);
  }

  public static KeychainDatabase provideKeychainDatabase(KeychainRepositoryModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeychainDatabase(context));
  }
}
