/*
 * Assembles the user repository for Hilt's singleton component from three sources. The network
 * client is built from the endpoint that the ApiClientBuilder named chatmeApiBuilder creates. The
 * other two are a database client and an in-memory client. The two local sources are told apart
 * only by their type argument, UserEntity versus CachableUser, so each binding stays unique
 * without a qualifier. Every provider is @Singleton, so all callers share one instance of each
 * source and of the repository.
 */
package com.syvario.chatme.user.di.modules

import android.content.Context
import com.syvario.chatme.user.repository.UserDataRepository
import com.syvario.chatme.user.repository.UserRepository
import com.syvario.chatme.user.repository.local.CachableUser
import com.syvario.chatme.user.repository.local.UserDataBaseClient
import com.syvario.chatme.user.repository.local.UserLocalDataSource
import com.syvario.chatme.user.repository.local.UserMemoryClient
import com.syvario.chatme.user.repository.local.room.UserDatabase
import com.syvario.chatme.user.repository.local.room.UserEntity
import com.syvario.chatme.user.repository.network.UserApi
import com.syvario.chatme.user.repository.network.UserApiClient
import com.syvario.chatme.user.repository.network.UserNetworkDataSource
import com.syvario.core.repository.local.ExpirationInterval
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.core.utils.NetworkManager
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
object UserRepositoryModule {
    @Singleton
    @Provides
    fun provideUserRepository(
        userDatabase: UserLocalDataSource<UserEntity>,
        userMemory: UserLocalDataSource<CachableUser>,
        network: UserNetworkDataSource
    ): UserRepository {
        // The sources are passed positionally in the order network, database, memory.
        return UserDataRepository(network, userDatabase, userMemory)
    }

    @Singleton
    @Provides
    fun provideUserNetworkDataSource(
        @Named("chatmeApiBuilder") apiClientBuilder: ApiClientBuilder,
        networkManager: NetworkManager
    ): UserNetworkDataSource {
        // The @Named qualifier selects this particular ApiClientBuilder binding, which turns the
        // UserApi interface into a callable endpoint.
        val endpoint = apiClientBuilder.buildEndpoint(UserApi::class)
        return UserApiClient(endpoint, networkManager)
    }

    @Singleton
    @Provides
    fun provideUserDatabaseDataSource(@ApplicationContext context: Context): UserLocalDataSource<UserEntity> {
        // Database entries carry a one-hour expiration policy, while the memory source below is
        // given no invalidation policy at all.
        return UserDataBaseClient(
            db = UserDatabase.build(context),
            policies = setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_HOUR))
        )
    }

    @Singleton
    @Provides
    fun provideUserMemoryDataSource(): UserLocalDataSource<CachableUser> {
        // An empty policy set means no InvalidationPolicy is applied to in-memory entries.
        return UserMemoryClient(
            policies = emptySet()
        )
    }
}
