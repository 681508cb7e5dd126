/*
 * Creates GetDefaultCountryCodeInteractor objects whose only dependency is a
 * GetCountryCodesInteractor rather than the repository itself, so each default lookup goes through
 * the list interactor.
 */
package com.syvario.chatme.phone.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCountryCodeInteractor_Factory implements Factory<GetDefaultCountryCodeInteractor> {
  private final Provider<GetCountryCodesInteractor> getCountryCodesProvider;

  public GetDefaultCountryCodeInteractor_Factory(
      Provider<GetCountryCodesInteractor> getCountryCodesProvider) {
    this.getCountryCodesProvider = getCountryCodesProvider;
  }

  @Override
  public GetDefaultCountryCodeInteractor get() {
    // Requests a GetCountryCodesInteractor and builds a new default-code interactor on every call;
    // nothing is cached in this factory.
    return newInstance(getCountryCodesProvider.get());
  }

  public static GetDefaultCountryCodeInteractor_Factory create(
      Provider<GetCountryCodesInteractor> getCountryCodesProvider) {
    return new GetDefaultCountryCodeInteractor_Factory(getCountryCodesProvider);
  }

  public static GetDefaultCountryCodeInteractor newInstance(
      GetCountryCodesInteractor getCountryCodes) {
    return new GetDefaultCountryCodeInteractor(getCountryCodes);
  }
}
