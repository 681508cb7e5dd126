/*
 * Builds a SaveCredentialsInteractor that wraps a KeychainRepository from a Provider. newInstance
 * does the same for a repository already in hand.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveCredentialsInteractor_Factory implements Factory<SaveCredentialsInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public SaveCredentialsInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCredentialsInteractor get() {
    // The repository is resolved per call, so each interactor receives the provider's current
    // result.
    return newInstance(repositoryProvider.get());
  }

  public static SaveCredentialsInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new SaveCredentialsInteractor_Factory(repositoryProvider);
  }

  public static SaveCredentialsInteractor newInstance(KeychainRepository repository) {
    return new SaveCredentialsInteractor(repository);
  }
}
