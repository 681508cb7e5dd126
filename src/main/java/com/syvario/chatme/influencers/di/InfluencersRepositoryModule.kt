/*
 * Hilt module that builds the influencer repository from three singleton sources: a network client
 * on the named API builder, a Room-backed store created from the application context, and an
 * in-memory cache. Both local sources carry a ONE_HOUR expiration policy.
 * InfluencersDataRepository receives them by position, in the order network, database, memory.
 */
package com.syvario.chatme.influencers.di

import android.content.Context

import com.syvario.chatme.influencers.repository.InfluencersDataRepository
import com.syvario.chatme.influencers.repository.InfluencersRepository
import com.syvario.chatme.influencers.repository.local.InfluencerDatabaseClient
import com.syvario.chatme.influencers.repository.local.InfluencerLocalDataSource
import com.syvario.chatme.influencers.repository.local.InfluencerMemoryClient
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencer
import com.syvario.chatme.influencers.repository.local.room.InfluencerDatabase
import com.syvario.chatme.influencers.repository.local.room.InfluencerEntity
import com.syvario.chatme.influencers.repository.network.InfluencerApi
import com.syvario.chatme.influencers.repository.network.InfluencerApiClient
import com.syvario.chatme.influencers.repository.network.InfluencerNetworkDataSource
import com.syvario.core.repository.local.ExpirationInterval
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.core.utils.NetworkManager
import com.syvario.network.client.ApiClientBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InfluencersRepositoryModule {

    /**
     * This follows the same pattern as the posts module: the qualifier picks the shared builder,
     * which produces the InfluencerApi endpoint passed to the client with NetworkManager.
     */
    @Singleton
    @Provides
    fun provideInfluencerNetworkDataSource(
        @Named("chatmeApiBuilder") influencerApi: ApiClientBuilder,
        networkManager: NetworkManager
    ): InfluencerNetworkDataSource {
        return InfluencerApiClient(influencerApi.buildEndpoint(InfluencerApi::class), networkManager)
    }

    @Singleton
    @Provides
    fun provideInfluencerDatabaseDataSource(
        @ApplicationContext context: Context
    ): InfluencerLocalDataSource<InfluencerEntity> {
        return InfluencerDatabaseClient(
            InfluencerDatabase.build(context),
            setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_HOUR))
        )
    }

    /**
     * Dagger tells this binding apart from the database binding by its type argument,
     * CachableInfluencer versus InfluencerEntity, so no qualifier is needed.
     */
    @Singleton
    @Provides
    fun provideInfluencerMemoryDataSource(): InfluencerLocalDataSource<CachableInfluencer> {
        return InfluencerMemoryClient(
            setOf<InvalidationPolicy>(InvalidationPolicy.Expiration(ExpirationInterval.ONE_HOUR))
        )
    }

    @Singleton
    @Provides
    fun provideInfluencersRepository(
        network: InfluencerNetworkDataSource,
        database: InfluencerLocalDataSource<InfluencerEntity>,
        memory: InfluencerLocalDataSource<CachableInfluencer>
    ): InfluencersRepository {
        // Arguments are passed by position, so their order must follow the constructor's network,
        // database, memory parameters.
        return InfluencersDataRepository(network, database, memory)
    }
}
