/*
 * Builds a DeleteSessionInteractor from a KeychainRepository supplied through a Provider. The
 * static newInstance gives the same result for a repository already in hand.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteSessionInteractor_Factory implements Factory<DeleteSessionInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public DeleteSessionInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSessionInteractor get() {
    // Each get() resolves the repository anew and returns a fresh interactor, never a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSessionInteractor_Factory create(Provider<KeychainRepository> repositoryProvider) {
    return new DeleteSessionInteractor_Factory(repositoryProvider);
  }

  public static DeleteSessionInteractor newInstance(KeychainRepository repository) {
    return new DeleteSessionInteractor(repository);
  }
}
