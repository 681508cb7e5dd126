/*
 * Builds a DeleteCredentialsInteractor around a KeychainRepository taken from a Provider. The
 * static newInstance lets a caller that already has a repository skip the provider.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteCredentialsInteractor_Factory implements Factory<DeleteCredentialsInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public DeleteCredentialsInteractor_Factory(
      Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCredentialsInteractor get() {
    // The repository is fetched at each get(), so each new interactor gets whatever instance the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCredentialsInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new DeleteCredentialsInteractor_Factory(repositoryProvider);
  }

  public static DeleteCredentialsInteractor newInstance(KeychainRepository repository) {
    return new DeleteCredentialsInteractor(repository);
  }
}
