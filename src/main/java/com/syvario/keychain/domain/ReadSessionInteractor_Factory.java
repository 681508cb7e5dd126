/*
 * Builds a ReadSessionInteractor from a CreateSessionInteractor, a SaveSessionInteractor and a
 * KeychainRepository, each held as a Provider. get() resolves all three at call time and forwards
 * them to newInstance. create() returns a new factory on every call, so any sharing is up to the
 * providers passed in.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadSessionInteractor_Factory implements Factory<ReadSessionInteractor> {
  private final Provider<CreateSessionInteractor> createSessionInteractorProvider;

  private final Provider<SaveSessionInteractor> saveSessionInteractorProvider;

  private final Provider<KeychainRepository> repositoryProvider;

  public ReadSessionInteractor_Factory(
      Provider<CreateSessionInteractor> createSessionInteractorProvider,
      Provider<SaveSessionInteractor> saveSessionInteractorProvider,
      Provider<KeychainRepository> repositoryProvider) {
    this.createSessionInteractorProvider = createSessionInteractorProvider;
    this.saveSessionInteractorProvider = saveSessionInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadSessionInteractor get() {
    // Dependencies are resolved in constructor order: create-session, save-session, repository.
    // Each get() queries all three providers again and returns a new interactor.
    return newInstance(createSessionInteractorProvider.get(), saveSessionInteractorProvider.get(), repositoryProvider.get());
  }

  public static ReadSessionInteractor_Factory create(
      Provider<CreateSessionInteractor> createSessionInteractorProvider,
      Provider<SaveSessionInteractor> saveSessionInteractorProvider,
      Provider<KeychainRepository> repositoryProvider) {
    // Swapping the two interactor providers would not compile, because their types differ. The
    // order still has to match the constructor's parameters.
    return new ReadSessionInteractor_Factory(createSessionInteractorProvider, saveSessionInteractorProvider, repositoryProvider);
  }

  public static ReadSessionInteractor newInstance(CreateSessionInteractor createSessionInteractor,
      SaveSessionInteractor saveSessionInteractor, KeychainRepository repository) {
    // The values are passed through unchecked, so a null from any provider reaches the
    // interactor's constructor.
    return new ReadSessionInteractor(createSessionInteractor, saveSessionInteractor, repository);
  }
}
