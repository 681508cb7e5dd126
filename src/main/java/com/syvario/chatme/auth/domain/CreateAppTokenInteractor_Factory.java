/*
 * Constructs CreateAppTokenInteractor from an AuthenticationRepository plus interactors that save
 * and read a token. The constructor only stores the three providers. get() resolves them left to
 * right, repository then save then read, and newInstance passes them to the constructor in that
 * same order. Static create and newInstance let callers build the factory, or the interactor
 * itself, without an existing factory.
 */
package com.syvario.chatme.auth.domain;

import com.syvario.chatme.auth.repository.AuthenticationRepository;
import com.syvario.keychain.domain.ReadTokenInteractor;
import com.syvario.keychain.domain.SaveTokenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAppTokenInteractor_Factory implements Factory<CreateAppTokenInteractor> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SaveTokenInteractor> saveTokenInteractorProvider;

  private final Provider<ReadTokenInteractor> readTokenInteractorProvider;

  public CreateAppTokenInteractor_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SaveTokenInteractor> saveTokenInteractorProvider,
      Provider<ReadTokenInteractor> readTokenInteractorProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.saveTokenInteractorProvider = saveTokenInteractorProvider;
    this.readTokenInteractorProvider = readTokenInteractorProvider;
  }

  @Override
  public CreateAppTokenInteractor get() {
    // All three providers are queried on every call and nothing is cached, so each call produces a
    // new interactor whose dependencies are shared only as far as their bindings share them.
    return newInstance(authenticationRepositoryProvider.get(), saveTokenInteractorProvider.get(), readTokenInteractorProvider.get());
  }

  public static CreateAppTokenInteractor_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SaveTokenInteractor> saveTokenInteractorProvider,
      Provider<ReadTokenInteractor> readTokenInteractorProvider) {
    return new CreateAppTokenInteractor_Factory(authenticationRepositoryProvider, saveTokenInteractorProvider, readTokenInteractorProvider);
  }

  /**
   * Takes already-resolved dependencies; each argument must match the constructor position of the
   * same type.
   */
  public static CreateAppTokenInteractor newInstance(
      AuthenticationRepository authenticationRepository,
      SaveTokenInteractor saveTokenInteractor, ReadTokenInteractor readTokenInteractor) {
    return new CreateAppTokenInteractor(authenticationRepository, saveTokenInteractor, readTokenInteractor);
  }
}
