/*
 * Supplies a VersionNetworkDataSource for Dagger. Each get() takes an ApiClientBuilder from the
 * stored provider and passes it to
 * VersionRepositoryModule.INSTANCE.provideVersionNetworkDataSource. Callers that already hold a
 * builder can use the static provideVersionNetworkDataSource directly. create() wraps a provider
 * in a new factory.
 */
package com.syvario.chatme.forceupdate.di.modules;

import com.syvario.chatme.forceupdate.repository.network.VersionNetworkDataSource;
import com.syvario.network.client.ApiClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionRepositoryModule_ProvideVersionNetworkDataSourceFactory implements Factory<VersionNetworkDataSource> {
  private final Provider<ApiClientBuilder> apiClientBuilderProvider;

  public VersionRepositoryModule_ProvideVersionNetworkDataSourceFactory(
      Provider<ApiClientBuilder> apiClientBuilderProvider) {
    this.apiClientBuilderProvider = apiClientBuilderProvider;
  }

  @Override
  public VersionNetworkDataSource get() {
    // A new builder lookup happens on every call, and this class keeps no data source between
    // calls.
    return provideVersionNetworkDataSource(apiClientBuilderProvider.get());
  }

  public static VersionRepositoryModule_ProvideVersionNetworkDataSourceFactory create(
      Provider<ApiClientBuilder> apiClientBuilderProvider) {
    return new VersionRepositoryModule_ProvideVersionNetworkDataSourceFactory(apiClientBuilderProvider);
  }

  public static VersionNetworkDataSource provideVersionNetworkDataSource(
      ApiClientBuilder apiClientBuilder) {
    // A null from the module method ends in NullPointerException instead of a null result.
    return Preconditions.checkNotNullFromProvides(VersionRepositoryModule.INSTANCE.provideVersionNetworkDataSource(apiClientBuilder));
  }
}
