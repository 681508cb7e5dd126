/*
 * Creates GetCountryCodesInteractor objects, giving each a CountryCodeRepository from the injected
 * provider; newInstance lets callers skip the provider and pass a repository directly.
 */
package com.syvario.chatme.phone.domain;

import com.syvario.chatme.phone.repository.CountryCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryCodesInteractor_Factory implements Factory<GetCountryCodesInteractor> {
  private final Provider<CountryCodeRepository> repositoryProvider;

  public GetCountryCodesInteractor_Factory(Provider<CountryCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountryCodesInteractor get() {
    // Builds a new interactor on each call; whether those interactors share one repository depends
    // entirely on the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountryCodesInteractor_Factory create(
      Provider<CountryCodeRepository> repositoryProvider) {
    return new GetCountryCodesInteractor_Factory(repositoryProvider);
  }

  public static GetCountryCodesInteractor newInstance(CountryCodeRepository repository) {
    return new GetCountryCodesInteractor(repository);
  }
}
