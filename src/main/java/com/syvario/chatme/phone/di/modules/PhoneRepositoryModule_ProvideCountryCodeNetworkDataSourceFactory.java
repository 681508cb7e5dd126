/*
 * Supplies a CountryCodeNetworkDataSource by passing an ApiClientBuilder, obtained from its
 * provider on each get, to PhoneRepositoryModule.provideCountryCodeNetworkDataSource. The module
 * and the provider are fixed at construction. The static create and provide methods let callers
 * either build the factory or call the module directly.
 */
package com.syvario.chatme.phone.di.modules;

import com.syvario.chatme.phone.repository.network.CountryCodeNetworkDataSource;
import com.syvario.network.client.ApiClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneRepositoryModule_ProvideCountryCodeNetworkDataSourceFactory implements Factory<CountryCodeNetworkDataSource> {
  private final PhoneRepositoryModule module;

  private final Provider<ApiClientBuilder> apiClientBuilderProvider;

  public PhoneRepositoryModule_ProvideCountryCodeNetworkDataSourceFactory(
      PhoneRepositoryModule module, Provider<ApiClientBuilder> apiClientBuilderProvider) {
    this.module = module;
    this.apiClientBuilderProvider = apiClientBuilderProvider;
  }

  @Override
  public CountryCodeNetworkDataSource get() {
    // The builder is requested before the module runs, so a failure inside the builder's provider
    // surfaces here without the module being called.
    return provideCountryCodeNetworkDataSource(module, apiClientBuilderProvider.get());
  }

  public static PhoneRepositoryModule_ProvideCountryCodeNetworkDataSourceFactory create(
      PhoneRepositoryModule module, Provider<ApiClientBuilder> apiClientBuilderProvider) {
    return new PhoneRepositoryModule_ProvideCountryCodeNetworkDataSourceFactory(module, apiClientBuilderProvider);
  }

  public static CountryCodeNetworkDataSource provideCountryCodeNetworkDataSource(
      PhoneRepositoryModule instance, ApiClientBuilder apiClientBuilder) {
    // A null return from the module throws NullPointerException, so no caller of this method ever
    // receives a null network source.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeNetworkDataSource(apiClientBuilder));
  }
}
