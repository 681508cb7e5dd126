/*
 * Builds a SaveCurrentUserIdInteractor around a KeychainRepository drawn from a Provider. The
 * static newInstance lets callers supply the repository directly.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveCurrentUserIdInteractor_Factory implements Factory<SaveCurrentUserIdInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public SaveCurrentUserIdInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCurrentUserIdInteractor get() {
    // Each get() asks the provider again and returns a new interactor instead of reusing one.
    return newInstance(repositoryProvider.get());
  }

  public static SaveCurrentUserIdInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new SaveCurrentUserIdInteractor_Factory(repositoryProvider);
  }

  public static SaveCurrentUserIdInteractor newInstance(KeychainRepository repository) {
    return new SaveCurrentUserIdInteractor(repository);
  }
}
