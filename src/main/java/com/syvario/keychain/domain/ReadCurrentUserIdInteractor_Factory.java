/*
 * Builds a ReadCurrentUserIdInteractor around a KeychainRepository supplied by a Provider.
 * newInstance performs the construction when the repository is already available.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadCurrentUserIdInteractor_Factory implements Factory<ReadCurrentUserIdInteractor> {
  private final Provider<KeychainRepository> repositoryProvider;

  public ReadCurrentUserIdInteractor_Factory(Provider<KeychainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadCurrentUserIdInteractor get() {
    // The repository comes from the provider at call time, so building the factory itself resolves
    // nothing.
    return newInstance(repositoryProvider.get());
  }

  public static ReadCurrentUserIdInteractor_Factory create(
      Provider<KeychainRepository> repositoryProvider) {
    return new ReadCurrentUserIdInteractor_Factory(repositoryProvider);
  }

  public static ReadCurrentUserIdInteractor newInstance(KeychainRepository repository) {
    return new ReadCurrentUserIdInteractor(repository);
  }
}
