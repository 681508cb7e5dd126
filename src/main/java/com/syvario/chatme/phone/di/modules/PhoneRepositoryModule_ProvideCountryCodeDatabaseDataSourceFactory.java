/*
 * Supplies the CountryCodeEntity-backed CountryCodeLocalDataSource by calling
 * PhoneRepositoryModule.provideCountryCodeDatabaseDataSource with a Context taken from its
 * provider. get and the static provide method follow one path, so both reject a null result the
 * same way.
 */
package com.syvario.chatme.phone.di.modules;

import android.content.Context;

import com.syvario.chatme.phone.repository.local.CountryCodeLocalDataSource;
import com.syvario.chatme.phone.repository.local.room.CountryCodeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneRepositoryModule_ProvideCountryCodeDatabaseDataSourceFactory implements Factory<CountryCodeLocalDataSource<CountryCodeEntity>> {
  private final PhoneRepositoryModule module;

  private final Provider<Context> contextProvider;

  public PhoneRepositoryModule_ProvideCountryCodeDatabaseDataSourceFactory(
      PhoneRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeLocalDataSource<CountryCodeEntity> get() {
    // Each call fetches a Context and invokes the module again; this factory caches no result.
    return provideCountryCodeDatabaseDataSource(module, contextProvider.get());
  }

  public static PhoneRepositoryModule_ProvideCountryCodeDatabaseDataSourceFactory create(
      PhoneRepositoryModule module, Provider<Context> contextProvider) {
    return new PhoneRepositoryModule_ProvideCountryCodeDatabaseDataSourceFactory(module, contextProvider);
  }

  public static CountryCodeLocalDataSource<CountryCodeEntity> provideCountryCodeDatabaseDataSource(
      PhoneRepositoryModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null data source through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeDatabaseDataSource(context));
  }
}
