/*
 * Builds a ReadUUIDInteractor from a CreateUUIDInteractor, a SaveUUIDInteractor and a
 * KeychainRepository, each kept as a Provider. get() resolves all three and passes them to
 * newInstance, which callers holding the instances can use directly. create() makes a new factory
 * per call.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadUUIDInteractor_Factory implements Factory<ReadUUIDInteractor> {
  private final Provider<CreateUUIDInteractor> createUUIDInteractorProvider;

  private final Provider<SaveUUIDInteractor> saveUUIDInteractorProvider;

  private final Provider<KeychainRepository> repositoryProvider;

  public ReadUUIDInteractor_Factory(
      Provider<CreateUUIDInteractor> createUUIDInteractorProvider,
      Provider<SaveUUIDInteractor> saveUUIDInteractorProvider,
      Provider<KeychainRepository> repositoryProvider) {
    this.createUUIDInteractorProvider = createUUIDInteractorProvider;
    this.saveUUIDInteractorProvider = saveUUIDInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadUUIDInteractor get() {
    // The providers are resolved in order: create-UUID, save-UUID, then repository. Each get()
    // queries them afresh and returns a new interactor.
    return newInstance(createUUIDInteractorProvider.get(), saveUUIDInteractorProvider.get(), repositoryProvider.get());
  }

  public static ReadUUIDInteractor_Factory create(
      Provider<CreateUUIDInteractor> createUUIDInteractorProvider,
      Provider<SaveUUIDInteractor> saveUUIDInteractorProvider,
      Provider<KeychainRepository> repositoryProvider) {
    return new ReadUUIDInteractor_Factory(createUUIDInteractorProvider, saveUUIDInteractorProvider, repositoryProvider);
  }

  public static ReadUUIDInteractor newInstance(CreateUUIDInteractor createUUIDInteractor,
      SaveUUIDInteractor saveUUIDInteractor, KeychainRepository repository) {
    // Construction is direct, with no null check, so the provider results go into the interactor
    // unchanged.
    return new ReadUUIDInteractor(createUUIDInteractor, saveUUIDInteractor, repository);
  }
}
