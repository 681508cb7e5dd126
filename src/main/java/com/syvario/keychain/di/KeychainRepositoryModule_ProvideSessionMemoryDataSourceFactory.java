/*
 * Supplies the in-memory SessionLocalDataSource for CachableSession, the same type as the
 * sessionCache parameter of the repository factory. Only the module is needed to build it.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.local.CachableSession;
import com.syvario.keychain.repository.local.SessionLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeychainRepositoryModule_ProvideSessionMemoryDataSourceFactory implements Factory<SessionLocalDataSource<CachableSession>> {
  private final KeychainRepositoryModule module;

  public KeychainRepositoryModule_ProvideSessionMemoryDataSourceFactory(
      KeychainRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SessionLocalDataSource<CachableSession> get() {
    return provideSessionMemoryDataSource(module);
  }

  public static KeychainRepositoryModule_ProvideSessionMemoryDataSourceFactory create(
      KeychainRepositoryModule module) {
    return new KeychainRepositoryModule_ProvideSessionMemoryDataSourceFactory(module);
  }

  public static SessionLocalDataSource<CachableSession> provideSessionMemoryDataSource(
      KeychainRepositoryModule instance) {
    // Every get calls provideSessionMemoryDataSource on the module again, and throws a
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionMemoryDataSource());
  }
}
