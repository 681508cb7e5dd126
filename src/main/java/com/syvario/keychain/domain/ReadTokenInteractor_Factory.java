/*
 * Builds a ReadTokenInteractor around a KeychainRepository from a Provider. The static newInstance
 * serves callers that already hold the repository.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadTokenInteractor_Factory implements Factory<ReadTokenInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public ReadTokenInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadTokenInteractor get() {
    // A new interactor is built on each call, using whatever repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ReadTokenInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new ReadTokenInteractor_Factory(repositoryProvider);
  }

  public static ReadTokenInteractor newInstance(KeychainRepository repository) {
    return new ReadTokenInteractor(repository);
  }
}
