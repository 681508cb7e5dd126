/*
 * Hilt module that builds the keychain repository from singleton cache and database data sources.
 * The token, current-user-id and credentials families each get two bindings of one interface, told
 * apart by the type argument: one in memory and one backed by the shared KeychainDatabase. UUIDs
 * have only the database binding and sessions only the memory one. All providers are
 * application-scoped, so the repository and any other injector of the same binding share one
 * instance.
 */
package com.syvario.keychain.di

import android.content.Context

import com.syvario.keychain.repository.KeychainDataRepository
import com.syvario.keychain.repository.KeychainRepository
import com.syvario.keychain.repository.local.CachableCredentials
import com.syvario.keychain.repository.local.CachableSession
import com.syvario.keychain.repository.local.CachableToken
import com.syvario.keychain.repository.local.CachableUserId
import com.syvario.keychain.repository.local.CredentialsDataSource
import com.syvario.keychain.repository.local.CredentialsDatabaseClient
import com.syvario.keychain.repository.local.CredentialsMemCache
import com.syvario.keychain.repository.local.CurrentUserIdDataSource
import com.syvario.keychain.repository.local.CurrentUserIdDatabaseClient
import com.syvario.keychain.repository.local.CurrentUserIdMemCache
import com.syvario.keychain.repository.local.SessionLocalDataSource
import com.syvario.keychain.repository.local.SessionMemCache
import com.syvario.keychain.repository.local.TokenDataSource
import com.syvario.keychain.repository.local.TokenDatabaseClient
import com.syvario.keychain.repository.local.TokenMemCache
import com.syvario.keychain.repository.local.UUIDDataSource
import com.syvario.keychain.repository.local.UUIDDatabaseClient
import com.syvario.keychain.repository.local.room.CredentialsEntity
import com.syvario.keychain.repository.local.room.CurrentUserIdEntity
import com.syvario.keychain.repository.local.room.KeychainDatabase
import com.syvario.keychain.repository.local.room.TokenEntity

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
class KeychainRepositoryModule {

    /**
     * Arguments are passed by position, so their order must follow KeychainDataRepository's
     * constructor; each one comes from a provider below.
     */
    @Provides
    @Singleton
    fun provideRepository(
        tokenCache: TokenDataSource<CachableToken>,
        tokenDB: TokenDataSource<TokenEntity>,
        currentUserIdCache: CurrentUserIdDataSource<CachableUserId>,
        currentUserIdDB: CurrentUserIdDataSource<CurrentUserIdEntity>,
        credentialsCache: CredentialsDataSource<CachableCredentials>,
        credentialsDB: CredentialsDataSource<CredentialsEntity>,
        uuidDB: UUIDDataSource,
        sessionCache: SessionLocalDataSource<CachableSession>
    ): KeychainRepository =
        KeychainDataRepository(
            tokenCache,
            tokenDB,
            currentUserIdCache,
            currentUserIdDB,
            credentialsCache,
            credentialsDB,
            uuidDB,
            sessionCache
        )

    /**
     * Every memory cache in this module is built with an empty set as its only argument.
     */
    @Provides
    @Singleton
    fun provideTokenMemoryDataSource(): TokenDataSource<CachableToken> =
        TokenMemCache(emptySet())

    /**
     * Dagger keys include type arguments, so TokenDataSource<TokenEntity> does not clash with the
     * cache binding above.
     */
    @Provides
    @Singleton
    fun provideTokenDatabaseDataSource(
        db: KeychainDatabase
    ): TokenDataSource<TokenEntity> = TokenDatabaseClient(db, emptySet())

    @Provides
    @Singleton
    fun provideCurrentUserIdMemoryDataSource(): CurrentUserIdDataSource<CachableUserId> =
        CurrentUserIdMemCache(emptySet())

    @Provides
    @Singleton
    fun provideCurrentUserIdDatabaseDataSource(
        db: KeychainDatabase
    ): CurrentUserIdDataSource<CurrentUserIdEntity> = CurrentUserIdDatabaseClient(db, emptySet())

    @Provides
    @Singleton
    fun provideCredentialsMemoryDataSource(): CredentialsDataSource<CachableCredentials> =
        CredentialsMemCache(emptySet())

    /**
     * Like the other database clients, this one gets the singleton from provideKeychainDatabase,
     * so all of them share one database object.
     */
    @Provides
    @Singleton
    fun provideCredentialsDatabaseDataSource(
        db: KeychainDatabase
    ): CredentialsDataSource<CredentialsEntity> = CredentialsDatabaseClient(db, emptySet())

    /**
     * Unlike the other database clients, this one takes no set argument.
     */
    @Provides
    @Singleton
    fun provideUUIDDatabaseDataSource(
        db: KeychainDatabase
    ): UUIDDataSource = UUIDDatabaseClient(db)

    /**
     * Sessions get only this in-memory binding in this module.
     */
    @Provides
    @Singleton
    fun provideSessionMemoryDataSource(): SessionLocalDataSource<CachableSession> =
        SessionMemCache(emptySet())

    @Provides
    @Singleton
    fun provideKeychainDatabase(
        @ApplicationContext context: Context
    ): KeychainDatabase =
        KeychainDatabase.build(context)

}
