/*
 * Hilt module in the singleton component that builds the authentication stack. It creates an
 * endpoint for AuthenticationApi from the builder qualified as chatmeApiBuilder and wraps it in
 * AuthenticationApiClient as the network data source. That source is then passed to
 * AuthenticationDataRepository. Both providers are Singleton-scoped, so each is created once and
 * shared with every injection site.
 */
package com.syvario.chatme.auth.di.modules

import com.syvario.chatme.auth.repository.AuthenticationDataRepository
import com.syvario.chatme.auth.repository.AuthenticationRepository
import com.syvario.chatme.auth.repository.network.AuthenticationApi
import com.syvario.chatme.auth.repository.network.AuthenticationApiClient
import com.syvario.chatme.auth.repository.network.AuthenticationNetworkDataSource
import com.syvario.network.client.ApiClientBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
internal object AuthenticationRepositoryModule {

    @Singleton
    @Provides
    fun provideAuthenticationRepository(
            networkDataSource: AuthenticationNetworkDataSource
    ): AuthenticationRepository = AuthenticationDataRepository(networkDataSource)

    @Singleton
    @Provides
    fun provideAuthenticationNetworkDataSource(
            @Named("chatmeApiBuilder") apiClientBuilder: ApiClientBuilder
    ): AuthenticationNetworkDataSource = AuthenticationApiClient(
            apiService = apiClientBuilder.buildEndpoint(AuthenticationApi::class)
    )
}
