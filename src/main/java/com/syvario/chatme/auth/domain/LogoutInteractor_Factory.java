/*
 * Constructs LogoutInteractor from an AuthenticationRepository and two interactors, one that
 * deletes the token and one that deletes the current user id. The constructor only stores the
 * providers and resolves nothing. get() resolves them in declaration order and newInstance passes
 * the results to the LogoutInteractor constructor in the same order. Static create and newInstance
 * offer the same construction without an existing factory.
 */
package com.syvario.chatme.auth.domain;

import com.syvario.chatme.auth.repository.AuthenticationRepository;
import com.syvario.keychain.domain.DeleteCurrentUserIdInteractor;
import com.syvario.keychain.domain.DeleteTokenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<DeleteTokenInteractor> deleteTokenProvider;

  private final Provider<DeleteCurrentUserIdInteractor> deleteCurrentUserIdProvider;

  public LogoutInteractor_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DeleteTokenInteractor> deleteTokenProvider,
      Provider<DeleteCurrentUserIdInteractor> deleteCurrentUserIdProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.deleteTokenProvider = deleteTokenProvider;
    this.deleteCurrentUserIdProvider = deleteCurrentUserIdProvider;
  }

  @Override
  public LogoutInteractor get() {
    // Each call resolves all three providers afresh and returns a new LogoutInteractor; no
    // instance is cached.
    return newInstance(authenticationRepositoryProvider.get(), deleteTokenProvider.get(), deleteCurrentUserIdProvider.get());
  }

  public static LogoutInteractor_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DeleteTokenInteractor> deleteTokenProvider,
      Provider<DeleteCurrentUserIdInteractor> deleteCurrentUserIdProvider) {
    return new LogoutInteractor_Factory(authenticationRepositoryProvider, deleteTokenProvider, deleteCurrentUserIdProvider);
  }

  /**
   * Takes already-resolved dependencies in the constructor's order: repository, token deleter,
   * user id deleter.
   */
  public static LogoutInteractor newInstance(
      AuthenticationRepository authenticationRepository, DeleteTokenInteractor deleteTokenInteractor,
      DeleteCurrentUserIdInteractor deleteCurrentUserIdInteractor) {
    return new LogoutInteractor(authenticationRepository, deleteTokenInteractor, deleteCurrentUserIdInteractor);
  }
}
