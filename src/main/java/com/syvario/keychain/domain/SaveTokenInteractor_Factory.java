/*
 * Builds a SaveTokenInteractor around a KeychainRepository obtained from a Provider. The static
 * newInstance lets a repository in hand be passed straight in.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveTokenInteractor_Factory implements Factory<SaveTokenInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public SaveTokenInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveTokenInteractor get() {
    // Each call resolves the repository again and returns a fresh interactor.
    return newInstance(repositoryProvider.get());
  }

  public static SaveTokenInteractor_Factory create(Provider<KeychainRepository> repositoryProvider) {
    return new SaveTokenInteractor_Factory(repositoryProvider);
  }

  public static SaveTokenInteractor newInstance(KeychainRepository repository) {
    return new SaveTokenInteractor(repository);
  }
}
