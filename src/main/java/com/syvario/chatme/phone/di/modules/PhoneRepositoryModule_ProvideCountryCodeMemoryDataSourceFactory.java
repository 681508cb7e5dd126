/*
 * Supplies the in-memory CountryCodeLocalDataSource of CachableCountryCode by calling
 * PhoneRepositoryModule.provideCountryCodeMemoryDataSource, which takes no dependencies.
 */
package com.syvario.chatme.phone.di.modules;

import com.syvario.chatme.phone.repository.local.CachableCountryCode;
import com.syvario.chatme.phone.repository.local.CountryCodeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneRepositoryModule_ProvideCountryCodeMemoryDataSourceFactory implements Factory<CountryCodeLocalDataSource<CachableCountryCode>> {
  private final PhoneRepositoryModule module;

  public PhoneRepositoryModule_ProvideCountryCodeMemoryDataSourceFactory(
      PhoneRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CountryCodeLocalDataSource<CachableCountryCode> get() {
    // Invokes the module on every call and keeps nothing here, so whether callers share one
    // in-memory cache rests on the module or on scoping applied around this factory.
    return provideCountryCodeMemoryDataSource(module);
  }

  public static PhoneRepositoryModule_ProvideCountryCodeMemoryDataSourceFactory create(
      PhoneRepositoryModule module) {
    return new PhoneRepositoryModule_ProvideCountryCodeMemoryDataSourceFactory(module);
  }

  public static CountryCodeLocalDataSource<CachableCountryCode> provideCountryCodeMemoryDataSource(
      PhoneRepositoryModule instance) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeMemoryDataSource());
  }
}
