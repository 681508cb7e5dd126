/*
 * Wires the discovery feature's data layer into the Hilt singleton component. Each repository is
 * built from a network data source and an in-memory data source, both provided here. The two
 * network sources get their endpoints from the same named API client builder. The two memory
 * sources differ only in the invalidation policies they receive. Every binding is @Singleton, so
 * one instance of each repository and cache is shared by every injection site.
 */
package com.syvario.chatme.discovery.di.modules

import com.syvario.chatme.discovery.repository.DiscoveryImageSearchesDataRepository
import com.syvario.chatme.discovery.repository.DiscoveryImageSearchesRepository
import com.syvario.chatme.discovery.repository.DiscoveryTopicsDataRepository
import com.syvario.chatme.discovery.repository.DiscoveryTopicsRepository
import com.syvario.chatme.discovery.repository.local.DiscoveryImageSearchesLocalDataSource
import com.syvario.chatme.discovery.repository.local.DiscoveryImageSearchesMemoryClient
import com.syvario.chatme.discovery.repository.local.DiscoveryTopicsLocalDataSource
import com.syvario.chatme.discovery.repository.local.DiscoveryTopicsMemoryClient
import com.syvario.chatme.discovery.repository.local.model.CachableImageSearch
import com.syvario.chatme.discovery.repository.local.model.CachableTopic
import com.syvario.chatme.discovery.repository.network.DiscoveryImageSearchesApi
import com.syvario.chatme.discovery.repository.network.DiscoveryImageSearchesApiClient
import com.syvario.chatme.discovery.repository.network.DiscoveryImageSearchesNetworkDataSource
import com.syvario.chatme.discovery.repository.network.DiscoveryTopicsApi
import com.syvario.chatme.discovery.repository.network.DiscoveryTopicsApiClient
import com.syvario.chatme.discovery.repository.network.DiscoveryTopicsNetworkDataSource
import com.syvario.core.repository.local.ExpirationInterval
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.core.utils.NetworkManager
import com.syvario.network.client.ApiClientBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

/*
 * Discovery Repository provider module
 */
@Module
@InstallIn(SingletonComponent::class)
object DiscoveryRepositoryModule {
    /**
     * Combines the topics network and memory sources; because both arguments are singletons from
     * this module, every consumer of this repository reads and fills the same in-memory topics
     * cache.
     */
    @Provides
    @Singleton
    fun provideDiscoveryTopicsRepository(
        network: DiscoveryTopicsNetworkDataSource,
        memory: DiscoveryTopicsLocalDataSource<CachableTopic>
    ): DiscoveryTopicsRepository = DiscoveryTopicsDataRepository(network, memory)

    /**
     * Same arrangement as the topics repository, for image searches; the memory parameter's
     * generic type must match the CachableImageSearch binding below exactly, or Dagger reports a
     * missing binding.
     */
    @Provides
    @Singleton
    fun provideDiscoveryImageSearchesRepository(
        network: DiscoveryImageSearchesNetworkDataSource,
        memory: DiscoveryImageSearchesLocalDataSource<CachableImageSearch>
    ): DiscoveryImageSearchesRepository = DiscoveryImageSearchesDataRepository(network, memory)

    /**
     * The topics cache receives a single invalidation policy, an expiration with the one-hour
     * interval; editing this set changes how cached topics are invalidated.
     */
    @Provides
    @Singleton
    fun provideDiscoveryTopicsMemoryDataSource(): DiscoveryTopicsLocalDataSource<CachableTopic> = DiscoveryTopicsMemoryClient(
        setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_HOUR))
    )

    /**
     * Built with an empty policy set, so unlike the topics cache this one is given no expiration
     * policy.
     */
    @Provides
    @Singleton
    fun provideDiscoveryImageSearchesMemoryDataSource(): DiscoveryImageSearchesLocalDataSource<CachableImageSearch> = DiscoveryImageSearchesMemoryClient(emptySet())

    /**
     * The endpoint comes from asking the builder bound under the name "chatmeApiBuilder" for a
     * DiscoveryTopicsApi implementation; that named binding must exist in the graph, or the
     * component fails to compile.
     */
    @Provides
    @Singleton
    fun provideDiscoveryTopicsNetworkDataSource(
        @Named("chatmeApiBuilder") discoveryTopicsApi: ApiClientBuilder,
        networkManager: NetworkManager
    ): DiscoveryTopicsNetworkDataSource = DiscoveryTopicsApiClient(discoveryTopicsApi.buildEndpoint(DiscoveryTopicsApi::class), networkManager)

    /**
     * Uses the same named builder instance as the topics source; only the API interface class
     * passed to buildEndpoint differs.
     */
    @Provides
    @Singleton
    fun provideDiscoveryImageSearchesNetworkDataSource(
        @Named("chatmeApiBuilder") discoveryImageSearchesApi: ApiClientBuilder,
        networkManager: NetworkManager
    ): DiscoveryImageSearchesNetworkDataSource = DiscoveryImageSearchesApiClient(discoveryImageSearchesApi.buildEndpoint(DiscoveryImageSearchesApi::class), networkManager)
}
