/*
 * Wraps the authentication module's data-source method as a Factory. The constructor stores an
 * ApiClientBuilder provider. get() fetches a builder, and the static method passes it to the
 * module's shared INSTANCE and returns the AuthenticationNetworkDataSource it builds. The
 * repository factory in the same package takes a Provider of this type.
 */
package com.syvario.chatme.auth.di.modules;

import com.syvario.chatme.auth.repository.network.AuthenticationNetworkDataSource;
import com.syvario.network.client.ApiClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationRepositoryModule_ProvideAuthenticationNetworkDataSourceFactory implements Factory<AuthenticationNetworkDataSource> {
  private final Provider<ApiClientBuilder> apiClientBuilderProvider;

  public AuthenticationRepositoryModule_ProvideAuthenticationNetworkDataSourceFactory(
      Provider<ApiClientBuilder> apiClientBuilderProvider) {
    this.apiClientBuilderProvider = apiClientBuilderProvider;
  }

  @Override
  public AuthenticationNetworkDataSource get() {
    return provideAuthenticationNetworkDataSource(apiClientBuilderProvider.get());
  }

  public static AuthenticationRepositoryModule_ProvideAuthenticationNetworkDataSourceFactory create(
      Provider<ApiClientBuilder> apiClientBuilderProvider) {
    return new AuthenticationRepositoryModule_ProvideAuthenticationNetworkDataSourceFactory(apiClientBuilderProvider);
  }

  public static AuthenticationNetworkDataSource provideAuthenticationNetworkDataSource(
      ApiClientBuilder apiClientBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null data source fails here at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(AuthenticationRepositoryModule.INSTANCE.provideAuthenticationNetworkDataSource(apiClientBuilder));
  }
}
