/*
 * Wires the country code data stack into the application-wide Hilt component. A network source, a
 * database source and a memory source are each built once and handed to one repository. Both local
 * sources use the same five-hour expiration policy, and they are told apart only by their type
 * argument.
 */
package com.syvario.chatme.phone.di.modules

import android.content.Context
import com.syvario.chatme.phone.repository.CountryCodeDataRepository
import com.syvario.chatme.phone.repository.CountryCodeRepository
import com.syvario.chatme.phone.repository.local.CachableCountryCode
import com.syvario.chatme.phone.repository.local.CountryCodeDataBaseClient
import com.syvario.chatme.phone.repository.local.CountryCodeLocalDataSource
import com.syvario.chatme.phone.repository.local.CountryCodeMemoryClient
import com.syvario.chatme.phone.repository.local.room.CountryCodeEntity
import com.syvario.chatme.phone.repository.local.room.PhoneDatabase
import com.syvario.chatme.phone.repository.network.CountryCodeApi
import com.syvario.chatme.phone.repository.network.CountryCodeApiClient
import com.syvario.chatme.phone.repository.network.CountryCodeNetworkDataSource
import com.syvario.core.repository.local.ExpirationInterval
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.network.client.ApiClientBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
class PhoneRepositoryModule {

    /**
     * Dagger fills these parameters from the providers below. The two local sources share one
     * interface, but their type arguments make them separate keys, so swapping those types would
     * give the repository the wrong cache.
     */
    @Provides
    @Singleton
    fun provideCountryCodeRepository(
        network: CountryCodeNetworkDataSource,
        db: CountryCodeLocalDataSource<CountryCodeEntity>,
        memory: CountryCodeLocalDataSource<CachableCountryCode>
    ): CountryCodeRepository {
        // The arguments are passed by position, so their order must match the repository
        // constructor.
        return CountryCodeDataRepository(
            network,
            db,
            memory
        )
    }

    @Provides
    @Singleton
    fun provideCountryCodeDatabaseDataSource(
        @ApplicationContext context: Context
    ): CountryCodeLocalDataSource<CountryCodeEntity> {
        // Using the application context keeps the database off shorter-lived contexts, and
        // singleton scope builds it only once per component.
        return CountryCodeDataBaseClient(
            db = PhoneDatabase.build(context),
            policies = setOf(InvalidationPolicy.Expiration(ExpirationInterval.FIVE_HOURS))
        )
    }

    @Provides
    @Singleton
    fun provideCountryCodeMemoryDataSource(): CountryCodeLocalDataSource<CachableCountryCode> {
        return CountryCodeMemoryClient(
            policies = setOf(InvalidationPolicy.Expiration(ExpirationInterval.FIVE_HOURS))
        )
    }

    /**
     * The qualifier must match a builder bound elsewhere under "chatmeApiBuilder", or the graph
     * has no binding for it.
     */
    @Provides
    @Singleton
    fun provideCountryCodeNetworkDataSource(
        @Named("chatmeApiBuilder")
        apiClientBuilder: ApiClientBuilder
    ) : CountryCodeNetworkDataSource {
        return CountryCodeApiClient(
            countryCodeApi = apiClientBuilder.buildEndpoint(CountryCodeApi::class)
        )
    }

}
