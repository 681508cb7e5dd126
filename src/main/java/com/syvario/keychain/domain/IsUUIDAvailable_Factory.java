/*
 * Builds an IsUUIDAvailable around a KeychainRepository from a Provider. The static newInstance
 * lets a repository already in hand be used directly.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsUUIDAvailable_Factory implements Factory<IsUUIDAvailable> {
  private final Provider<KeychainRepository> repositoryProvider;

  public IsUUIDAvailable_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsUUIDAvailable get() {
    // The repository is resolved on each get(), and each call yields a new IsUUIDAvailable.
    return newInstance(repositoryProvider.get());
  }

  public static IsUUIDAvailable_Factory create(Provider<KeychainRepository> repositoryProvider) {
    return new IsUUIDAvailable_Factory(repositoryProvider);
  }

  public static IsUUIDAvailable newInstance(KeychainRepository repository) {
    return new IsUUIDAvailable(repository);
  }
}
