/*
 * Builds a DeleteTokenInteractor that wraps a KeychainRepository obtained from a Provider.
 * newInstance performs the construction for callers that already hold the repository.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteTokenInteractor_Factory implements Factory<DeleteTokenInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public DeleteTokenInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteTokenInteractor get() {
    // Each call builds a new interactor, and the repository is resolved at that moment, not when
    // the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteTokenInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new DeleteTokenInteractor_Factory(repositoryProvider);
  }

  public static DeleteTokenInteractor newInstance(KeychainRepository repository) {
    return new DeleteTokenInteractor(repository);
  }
}
