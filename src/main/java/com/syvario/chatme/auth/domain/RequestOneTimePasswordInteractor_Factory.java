/*
 * Constructs RequestOneTimePasswordInteractor from an AuthenticationRepository and an interactor
 * that saves credentials. The constructor only stores the two providers. get() resolves the
 * repository first and the credentials saver second and passes both to newInstance, which calls
 * the constructor. Static create builds the factory from providers.
 */
package com.syvario.chatme.auth.domain;

import com.syvario.chatme.auth.repository.AuthenticationRepository;
import com.syvario.keychain.domain.SaveCredentialsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestOneTimePasswordInteractor_Factory implements Factory<RequestOneTimePasswordInteractor> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  private final Provider<SaveCredentialsInteractor> saveCredentialsProvider;

  public RequestOneTimePasswordInteractor_Factory(
      Provider<AuthenticationRepository> repositoryProvider,
      Provider<SaveCredentialsInteractor> saveCredentialsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveCredentialsProvider = saveCredentialsProvider;
  }

  @Override
  public RequestOneTimePasswordInteractor get() {
    // Nothing is cached, so each call yields a new interactor.
    return newInstance(repositoryProvider.get(), saveCredentialsProvider.get());
  }

  public static RequestOneTimePasswordInteractor_Factory create(
      Provider<AuthenticationRepository> repositoryProvider,
      Provider<SaveCredentialsInteractor> saveCredentialsProvider) {
    return new RequestOneTimePasswordInteractor_Factory(repositoryProvider, saveCredentialsProvider);
  }

  /**
   * Builds the interactor directly from resolved dependencies, bypassing the providers.
   */
  public static RequestOneTimePasswordInteractor newInstance(AuthenticationRepository repository,
      SaveCredentialsInteractor saveCredentialsInteractor) {
    return new RequestOneTimePasswordInteractor(repository, saveCredentialsInteractor);
  }
}
