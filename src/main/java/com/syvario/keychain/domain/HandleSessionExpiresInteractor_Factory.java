/*
 * Builds a HandleSessionExpiresInteractor from a CreateSessionInteractor, a SaveSessionInteractor
 * and a KeychainRepository, each taken from its own Provider. get() resolves all three and
 * forwards them to newInstance, which code holding the instances can call directly. Unlike the
 * dependency-free factories, create() makes a new factory on each call instead of sharing one.
 */
package com.syvario.keychain.domain;

import com.syvario.keychain.repository.KeychainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandleSessionExpiresInteractor_Factory implements Factory<HandleSessionExpiresInteractor> {
  private final Provider<CreateSessionInteractor> createSessionInteractorProvider;

  private final Provider<SaveSessionInteractor> saveSessionInteractorProvider;

  private final Provider<KeychainRepository> repositoryProvider;

  public HandleSessionExpiresInteractor_Factory(
      Provider<CreateSessionInteractor> createSessionInteractorProvider,
      Provider<SaveSessionInteractor> saveSessionInteractorProvider,
      Provider<KeychainRepository> repositoryProvider) {
    this.createSessionInteractorProvider = createSessionInteractorProvider;
    this.saveSessionInteractorProvider = saveSessionInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HandleSessionExpiresInteractor get() {
    // The providers are resolved left to right: create-session, then save-session, then
    // repository. Every get() asks each provider again, so whether the dependencies are shared
    // between interactors depends on how those providers are scoped.
    return newInstance(createSessionInteractorProvider.get(), saveSessionInteractorProvider.get(), repositoryProvider.get());
  }

  public static HandleSessionExpiresInteractor_Factory create(
      Provider<CreateSessionInteractor> createSessionInteractorProvider,
      Provider<SaveSessionInteractor> saveSessionInteractorProvider,
      Provider<KeychainRepository> repositoryProvider) {
    // The arguments must keep this order, because the constructor takes the create-session
    // provider first, then the save-session provider, then the repository provider.
    return new HandleSessionExpiresInteractor_Factory(createSessionInteractorProvider, saveSessionInteractorProvider, repositoryProvider);
  }

  public static HandleSessionExpiresInteractor newInstance(
      CreateSessionInteractor createSessionInteractor, SaveSessionInteractor saveSessionInteractor,
      KeychainRepository repository) {
    // No null check is made here, so the values from the providers reach the constructor
    // unchanged.
    return new HandleSessionExpiresInteractor(createSessionInteractor, saveSessionInteractor, repository);
  }
}
