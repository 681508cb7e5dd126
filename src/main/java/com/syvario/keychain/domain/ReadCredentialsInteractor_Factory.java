/*
 * Builds a ReadCredentialsInteractor that wraps a KeychainRepository from a Provider. newInstance
 * does the same for a caller that already holds a repository.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadCredentialsInteractor_Factory implements Factory<ReadCredentialsInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public ReadCredentialsInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadCredentialsInteractor get() {
    // Each get() asks the provider again and returns a fresh interactor, so no interactor is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ReadCredentialsInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new ReadCredentialsInteractor_Factory(repositoryProvider);
  }

  public static ReadCredentialsInteractor newInstance(KeychainRepository repository) {
    return new ReadCredentialsInteractor(repository);
  }
}
