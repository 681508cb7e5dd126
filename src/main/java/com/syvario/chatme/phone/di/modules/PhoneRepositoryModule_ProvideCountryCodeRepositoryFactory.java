/*
 * Assembles a CountryCodeRepository from three sources, each drawn from its own Provider and
 * passed to PhoneRepositoryModule.provideCountryCodeRepository: a network data source, a
 * CountryCodeEntity local source and an in-memory CachableCountryCode source. The three provider
 * types match what the module's network, database and memory factories supply. Every method here
 * takes the arguments in the order network, database, memory.
 */
package com.syvario.chatme.phone.di.modules;

import com.syvario.chatme.phone.repository.CountryCodeRepository;
import com.syvario.chatme.phone.repository.local.CachableCountryCode;
import com.syvario.chatme.phone.repository.local.CountryCodeLocalDataSource;
import com.syvario.chatme.phone.repository.local.room.CountryCodeEntity;
import com.syvario.chatme.phone.repository.network.CountryCodeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneRepositoryModule_ProvideCountryCodeRepositoryFactory implements Factory<CountryCodeRepository> {
  private final PhoneRepositoryModule module;

  private final Provider<CountryCodeNetworkDataSource> networkProvider;

  /**
   * Only its type argument, CountryCodeEntity, sets it apart from the memory provider, so the two
   * must not be swapped when wiring.
   */
  private final Provider<CountryCodeLocalDataSource<CountryCodeEntity>> dbProvider;

  private final Provider<CountryCodeLocalDataSource<CachableCountryCode>> memoryProvider;

  public PhoneRepositoryModule_ProvideCountryCodeRepositoryFactory(PhoneRepositoryModule module,
      Provider<CountryCodeNetworkDataSource> networkProvider,
      Provider<CountryCodeLocalDataSource<CountryCodeEntity>> dbProvider,
      Provider<CountryCodeLocalDataSource<CachableCountryCode>> memoryProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.dbProvider = dbProvider;
    this.memoryProvider = memoryProvider;
  }

  @Override
  public CountryCodeRepository get() {
    // Asks all three providers on each call, in the order network, database, memory; this factory
    // caches none of the results.
    return provideCountryCodeRepository(module, networkProvider.get(), dbProvider.get(), memoryProvider.get());
  }

  public static PhoneRepositoryModule_ProvideCountryCodeRepositoryFactory create(
      PhoneRepositoryModule module,
      Provider<CountryCodeNetworkDataSource> networkProvider,
      Provider<CountryCodeLocalDataSource<CountryCodeEntity>> dbProvider,
      Provider<CountryCodeLocalDataSource<CachableCountryCode>> memoryProvider) {
    return new PhoneRepositoryModule_ProvideCountryCodeRepositoryFactory(module, networkProvider, dbProvider, memoryProvider);
  }

  public static CountryCodeRepository provideCountryCodeRepository(PhoneRepositoryModule instance,
      CountryCodeNetworkDataSource network,
      CountryCodeLocalDataSource<CountryCodeEntity> db,
      CountryCodeLocalDataSource<CachableCountryCode> memory) {
    // A null return from the module becomes a NullPointerException, so anything asking this
    // factory for a repository gets a non-null one or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeRepository(network, db, memory));
  }
}
