/*
 * Builds a DeleteCurrentUserIdInteractor around a KeychainRepository drawn from a Provider.
 * newInstance does the same construction for a caller that already holds the repository.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteCurrentUserIdInteractor_Factory implements Factory<DeleteCurrentUserIdInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public DeleteCurrentUserIdInteractor_Factory(
      Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCurrentUserIdInteractor get() {
    // The provider is queried on each call, not once at construction, so every interactor sees the
    // repository's scoping as configured.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCurrentUserIdInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new DeleteCurrentUserIdInteractor_Factory(repositoryProvider);
  }

  public static DeleteCurrentUserIdInteractor newInstance(KeychainRepository repository) {
    return new DeleteCurrentUserIdInteractor(repository);
  }
}
