/*
 * Hilt module that builds the influencer-posts repository as app-wide singletons. A network client
 * is built from the named API builder, and an in-memory cache expires its entries after a
 * FIVE_MINUTES interval. Both are injected into InfluencerPostsDataRepository together with a
 * ConnectivityDataSource bound elsewhere. Hilt resolves each provider's parameters from other
 * bindings, so no call order is coded here.
 */
package com.syvario.chatme.influencers.di

import com.syvario.chatme.influencers.repository.InfluencerPostsDataRepository
import com.syvario.chatme.influencers.repository.InfluencerPostsRepository
import com.syvario.chatme.influencers.repository.local.InfluencerPostsLocalDataSource
import com.syvario.chatme.influencers.repository.local.InfluencerPostsMemoryClient
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencerResponse
import com.syvario.chatme.influencers.repository.network.InfluencerPostApi
import com.syvario.chatme.influencers.repository.network.InfluencerPostsApiClient
import com.syvario.chatme.influencers.repository.network.InfluencerPostsNetworkDataSource
import com.syvario.core.repository.local.ExpirationInterval
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.core.utils.NetworkManager
import com.syvario.network.client.ApiClientBuilder
import com.syvario.network.repository.datasource.ConnectivityDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InfluencerPostsRepositoryModule {

    @Singleton
    @Provides
    fun provideInfluencerPostsNetworkDataSource(
        @Named("chatmeApiBuilder") influencerPostsApi: ApiClientBuilder,
        networkManager: NetworkManager
    ): InfluencerPostsNetworkDataSource {
        return InfluencerPostsApiClient(
            influencerPostsApi.buildEndpoint(InfluencerPostApi::class),
            networkManager
        )
    }

    @Singleton
    @Provides
    fun provideInfluencerPostsMemoryDataSource(): InfluencerPostsLocalDataSource<CachableInfluencerResponse> {
        // The set holds a single policy, so cached responses are invalidated only by the
        // FIVE_MINUTES expiration, which is shorter than the ONE_HOUR used for influencer data.
        return InfluencerPostsMemoryClient(
            setOf<InvalidationPolicy>(
                InvalidationPolicy.Expiration(ExpirationInterval.FIVE_MINUTES)
            )
        )
    }

    @Singleton
    @Provides
    fun provideInfluencerPostsRepository(
        network: InfluencerPostsNetworkDataSource,
        connectionStatus: ConnectivityDataSource,
        memory: InfluencerPostsLocalDataSource<CachableInfluencerResponse>
    ): InfluencerPostsRepository {
        // Named arguments tie each source to its constructor parameter. The memory type argument,
        // CachableInfluencerResponse, must match the provider above or Dagger finds no binding.
        return InfluencerPostsDataRepository(
            network = network,
            connectionStatus = connectionStatus,
            influencerMemory = memory
        )
    }
}
