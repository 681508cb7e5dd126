/*
 * Wraps the authentication module's repository method as a Factory. The constructor stores an
 * AuthenticationNetworkDataSource provider. get() resolves the data source and passes it to the
 * module's shared INSTANCE, and the AuthenticationRepository that comes back is returned once it
 * is known to be non-null.
 */
package com.syvario.chatme.auth.di.modules;

import com.syvario.chatme.auth.repository.AuthenticationRepository;
import com.syvario.chatme.auth.repository.network.AuthenticationNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationRepositoryModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationNetworkDataSource> networkDataSourceProvider;

  public AuthenticationRepositoryModule_ProvideAuthenticationRepositoryFactory(
      Provider<AuthenticationNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The data source is resolved on each call, so every call goes through the module method
    // again.
    return provideAuthenticationRepository(networkDataSourceProvider.get());
  }

  public static AuthenticationRepositoryModule_ProvideAuthenticationRepositoryFactory create(
      Provider<AuthenticationNetworkDataSource> networkDataSourceProvider) {
    return new AuthenticationRepositoryModule_ProvideAuthenticationRepositoryFactory(networkDataSourceProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(
      AuthenticationNetworkDataSource networkDataSource) {
    // A null repository from the module raises a NullPointerException here instead of reaching the
    // interactors that depend on it.
    return Preconditions.checkNotNullFromProvides(AuthenticationRepositoryModule.INSTANCE.provideAuthenticationRepository(networkDataSource));
  }
}
