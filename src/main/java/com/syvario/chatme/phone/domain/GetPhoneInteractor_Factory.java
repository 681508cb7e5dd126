/*
 * Creates GetPhoneInteractor objects that depend on a GetCountryCodeInteractor from the injected
 * provider; newInstance accepts one directly when no provider is needed.
 */
package com.syvario.chatme.phone.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneInteractor_Factory implements Factory<GetPhoneInteractor> {
  private final Provider<GetCountryCodeInteractor> getCountryCodeProvider;

  public GetPhoneInteractor_Factory(Provider<GetCountryCodeInteractor> getCountryCodeProvider) {
    this.getCountryCodeProvider = getCountryCodeProvider;
  }

  @Override
  public GetPhoneInteractor get() {
    // Each call fetches a country-code interactor and wraps it in a new GetPhoneInteractor; this
    // factory keeps no instance.
    return newInstance(getCountryCodeProvider.get());
  }

  public static GetPhoneInteractor_Factory create(
      Provider<GetCountryCodeInteractor> getCountryCodeProvider) {
    return new GetPhoneInteractor_Factory(getCountryCodeProvider);
  }

  public static GetPhoneInteractor newInstance(GetCountryCodeInteractor getCountryCode) {
    return new GetPhoneInteractor(getCountryCode);
  }
}
