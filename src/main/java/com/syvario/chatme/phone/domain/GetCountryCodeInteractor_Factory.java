/*
 * Creates GetCountryCodeInteractor objects, giving each a CountryCodeRepository taken from the
 * injected provider; newInstance also lets callers supply a repository directly.
 */
package com.syvario.chatme.phone.domain;

import com.syvario.chatme.phone.repository.CountryCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryCodeInteractor_Factory implements Factory<GetCountryCodeInteractor> {
  private final Provider<CountryCodeRepository> repositoryProvider;

  public GetCountryCodeInteractor_Factory(Provider<CountryCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountryCodeInteractor get() {
    // Builds a fresh interactor on every call; only the repository provider decides whether
    // instances share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountryCodeInteractor_Factory create(
      Provider<CountryCodeRepository> repositoryProvider) {
    return new GetCountryCodeInteractor_Factory(repositoryProvider);
  }

  public static GetCountryCodeInteractor newInstance(CountryCodeRepository repository) {
    return new GetCountryCodeInteractor(repository);
  }
}
