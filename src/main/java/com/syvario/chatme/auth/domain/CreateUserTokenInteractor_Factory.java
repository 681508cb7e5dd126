/*
 * Constructs CreateUserTokenInteractor from an AuthenticationRepository, an interactor that saves
 * a token and one that saves credentials. The constructor only stores the providers. get()
 * resolves them in that order and newInstance passes them straight to the constructor in the same
 * order. Static create builds the factory from providers, and newInstance builds the interactor
 * from dependencies already at hand.
 */
package com.syvario.chatme.auth.domain;

import com.syvario.chatme.auth.repository.AuthenticationRepository;
import com.syvario.keychain.domain.SaveCredentialsInteractor;
import com.syvario.keychain.domain.SaveTokenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateUserTokenInteractor_Factory implements Factory<CreateUserTokenInteractor> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SaveTokenInteractor> saveTokenProvider;

  private final Provider<SaveCredentialsInteractor> saveCredentialsProvider;

  public CreateUserTokenInteractor_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SaveTokenInteractor> saveTokenProvider,
      Provider<SaveCredentialsInteractor> saveCredentialsProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.saveTokenProvider = saveTokenProvider;
    this.saveCredentialsProvider = saveCredentialsProvider;
  }

  @Override
  public CreateUserTokenInteractor get() {
    // Providers are resolved on each call and nothing is cached, so every call returns a new
    // interactor.
    return newInstance(authenticationRepositoryProvider.get(), saveTokenProvider.get(), saveCredentialsProvider.get());
  }

  public static CreateUserTokenInteractor_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SaveTokenInteractor> saveTokenProvider,
      Provider<SaveCredentialsInteractor> saveCredentialsProvider) {
    return new CreateUserTokenInteractor_Factory(authenticationRepositoryProvider, saveTokenProvider, saveCredentialsProvider);
  }

  /**
   * Argument positions must match the constructor: repository, token saver, credentials saver.
   */
  public static CreateUserTokenInteractor newInstance(
      AuthenticationRepository authenticationRepository, SaveTokenInteractor saveTokenInteractor,
      SaveCredentialsInteractor saveCredentialsInteractor) {
    return new CreateUserTokenInteractor(authenticationRepository, saveTokenInteractor, saveCredentialsInteractor);
  }
}
