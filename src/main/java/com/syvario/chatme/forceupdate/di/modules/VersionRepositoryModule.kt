/*
 * Hilt module that wires the version-check repository into the app-wide singleton component. The
 * repository is built from three sources: a network source made from the named API client builder,
 * the PackageManager wrapper as its local source, and an in-memory cache of the minimum version.
 * Every provider is scoped @Singleton, so each of these objects is built once and shared.
 */
package com.syvario.chatme.forceupdate.di.modules

import com.syvario.chatme.forceupdate.repository.VersionDataRepository
import com.syvario.chatme.forceupdate.repository.VersionRepository
import com.syvario.chatme.forceupdate.repository.local.MinVersionMemCache
import com.syvario.chatme.forceupdate.repository.network.VersionApi
import com.syvario.chatme.forceupdate.repository.network.VersionApiClient
import com.syvario.chatme.forceupdate.repository.network.VersionNetworkDataSource
import com.syvario.core.repository.local.ExpirationInterval
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.core.utils.PackageManager
import com.syvario.network.client.ApiClientBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
object VersionRepositoryModule {
    @Provides
    @Singleton
    fun provideVersionRepository(
        networkDataSource: VersionNetworkDataSource,
        localDataSource: PackageManager,
        memoryDatasource: MinVersionMemCache
    ): VersionRepository = VersionDataRepository(
        networkDataSource,
        localDataSource,
        memoryDatasource
    )

    @Provides
    @Singleton
    @Deprecated("Should use constant for apiClientBuilder name")
    fun provideVersionNetworkDataSource(
        @Named("chatmeApiBuilder") apiClientBuilder: ApiClientBuilder
    ): VersionNetworkDataSource {
        // The builder bound under the "chatmeApiBuilder" name creates a VersionApi endpoint, which
        // VersionApiClient wraps to serve as the VersionNetworkDataSource.
        return VersionApiClient(apiClientBuilder.buildEndpoint(VersionApi::class))
    }

    @Provides
    @Singleton
    fun provideMinVersionMemCache(): MinVersionMemCache {
        // The cache is given a single invalidation policy, expiration after ONE_DAY.
        return MinVersionMemCache(setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_DAY)))
    }

}
