/*
 * Hilt module installed in the singleton component that supplies one app-wide instance each of the
 * AppsFlyer and Crashlytics SDK objects, the Syte and Zeotap event libraries, and the Syte and
 * Zeotap repositories. Each repository is assembled from a memory client and an API client. Each
 * API client wraps an endpoint built from SyteApi or ZeotapApi by an ApiClientBuilder picked
 * through a @Named qualifier. Dagger resolves the build order: requesting a repository pulls in
 * its data sources, which in turn pull in the named builder.
 */
package com.syvario.chatme.analytics.di

import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvario.chatme.analytics.domain.CreateSyteEventInteractor
import com.syvario.chatme.analytics.domain.CreateZeotapEventInteractor
import com.syvario.chatme.analytics.domain.WriteEnvironmentInteractor
import com.syvario.chatme.analytics.external.syte.SyteAiEventLib
import com.syvario.chatme.analytics.external.zeotap.ZeotapEventLib
import com.syvario.chatme.analytics.repository.local.syte.SyteLocalDataSource
import com.syvario.chatme.analytics.repository.local.syte.SyteMemoryClient
import com.syvario.chatme.analytics.repository.local.zeotap.ZeotapLocalDataSource
import com.syvario.chatme.analytics.repository.local.zeotap.ZeotapMemoryClient
import com.syvario.chatme.analytics.repository.network.syte.SyteApi
import com.syvario.chatme.analytics.repository.network.syte.SyteApiClient
import com.syvario.chatme.analytics.repository.network.syte.SyteNetworkDataSource
import com.syvario.chatme.analytics.repository.network.zeotap.ZeotapApi
import com.syvario.chatme.analytics.repository.network.zeotap.ZeotapApiClient
import com.syvario.chatme.analytics.repository.network.zeotap.ZeotapNetworkDataSource
import com.syvario.chatme.analytics.repository.repository.syte.SyteDataRepository
import com.syvario.chatme.analytics.repository.repository.syte.SyteRepository
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapDataRepository
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.keychain.domain.ReadSessionInteractor
import com.syvario.keychain.domain.ReadUUIDInteractor
import com.syvario.network.client.ApiClientBuilder

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@dagger.Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * Dagger must be able to supply all three interactors, which are passed to the library in this
     * order.
     */
    @Provides
    @Singleton
    fun provideSyteEventLib(
        getSessionInteractor: ReadSessionInteractor,
        getUUIDInteractor: ReadUUIDInteractor,
        createSyteEventInteractor: CreateSyteEventInteractor
    ): SyteAiEventLib = SyteAiEventLib(getSessionInteractor, getUUIDInteractor, createSyteEventInteractor)

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics  =  FirebaseCrashlytics.getInstance()

    /**
     * Network source is passed first and memory second here, the reverse of the Zeotap repository
     * below, so each call must follow its own constructor's parameter order.
     */
    @Provides
    @Singleton
    fun provideSyteRepository(
        network: SyteNetworkDataSource,
        memory: SyteLocalDataSource): SyteRepository = SyteDataRepository(network, memory)

    /**
     * As a singleton, every consumer of SyteLocalDataSource shares one SyteMemoryClient instance.
     */
    @Provides
    @Singleton
    fun provideSyteMemoryDataSource(): SyteLocalDataSource = SyteMemoryClient()

    /**
     * The qualifier "siteApiBuilder" must match the name on the provider of this ApiClientBuilder
     * or Dagger cannot build the graph; the endpoint is built only once because this provider is a
     * singleton.
     */
    @Provides
    @Singleton
    fun provideSyteNetworkDataSource(
        @Named("siteApiBuilder") syteApiClientBuilder: ApiClientBuilder
    ): SyteNetworkDataSource = SyteApiClient(
        syteApiClientBuilder.buildEndpoint(SyteApi::class)
    )

    @Provides
    @Singleton
    fun provideZeotapEventLib(
        createZeotapEventInteractor: CreateZeotapEventInteractor,
        writeEnvironmentInteractor: WriteEnvironmentInteractor
    ): ZeotapEventLib = ZeotapEventLib(createZeotapEventInteractor, writeEnvironmentInteractor)

    /**
     * Every consumer of ZeotapLocalDataSource shares one ZeotapMemoryClient instance.
     */
    @Provides
    @Singleton
    fun provideZeotapMemoryDataSource(): ZeotapLocalDataSource = ZeotapMemoryClient()

    /**
     * Uses the builder qualified "zeotapApiBuilder", which is a different binding from the Syte
     * one.
     */
    @Provides
    @Singleton
    fun provideZeotapNetworkDataSource(
        @Named("zeotapApiBuilder") zeotapApiClientBuilder: ApiClientBuilder
    ): ZeotapNetworkDataSource = ZeotapApiClient(
        zeotapApiClientBuilder.buildEndpoint(ZeotapApi::class)
    )

    /**
     * Takes memory before network, matching ZeotapDataRepository's parameter order.
     */
    @Provides
    @Singleton
    fun provideZeotapRepository(
        memory: ZeotapLocalDataSource,
        network: ZeotapNetworkDataSource): ZeotapRepository = ZeotapDataRepository(memory, network)
}
