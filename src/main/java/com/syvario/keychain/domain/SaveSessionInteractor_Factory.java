/*
 * Builds a SaveSessionInteractor from a KeychainRepository provided through a Provider.
 * newInstance covers callers that already have the repository.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveSessionInteractor_Factory implements Factory<SaveSessionInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public SaveSessionInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSessionInteractor get() {
    // The repository is looked up at call time, and every call returns a new interactor.
    return newInstance(repositoryProvider.get());
  }

  public static SaveSessionInteractor_Factory create(Provider<KeychainRepository> repositoryProvider) {
    return new SaveSessionInteractor_Factory(repositoryProvider);
  }

  public static SaveSessionInteractor newInstance(KeychainRepository repository) {
    return new SaveSessionInteractor(repository);
  }
}
