/*
 * Assembles the KeychainRepository from eight local data sources: memory and database variants for
 * tokens, current user id and credentials, a UUID data source, and an in-memory session data
 * source. The constructor and create only store the module and one Provider per source, and
 * nothing is resolved until get. get asks every provider in turn and passes the results to the
 * static provideRepository, which calls the module and rejects a null repository.
 */
package com.syvario.keychain.di;

import com.syvario.keychain.repository.KeychainRepository;
import com.syvario.keychain.repository.local.CachableCredentials;
import com.syvario.keychain.repository.local.CachableSession;
import com.syvario.keychain.repository.local.CachableToken;
import com.syvario.keychain.repository.local.CachableUserId;
import com.syvario.keychain.repository.local.CredentialsDataSource;
import com.syvario.keychain.repository.local.CurrentUserIdDataSource;
import com.syvario.keychain.repository.local.SessionLocalDataSource;
import com.syvario.keychain.repository.local.TokenDataSource;
import com.syvario.keychain.repository.local.UUIDDataSource;
import com.syvario.keychain.repository.local.room.CredentialsEntity;
import com.syvario.keychain.repository.local.room.CurrentUserIdEntity;
import com.syvario.keychain.repository.local.room.TokenEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeychainRepositoryModule_ProvideRepositoryFactory implements Factory<KeychainRepository> {
  private final KeychainRepositoryModule module;

  /**
   * Providers come in cache/database pairs for each kind of data, distinguished by the stored
   * class: CachableToken for memory and TokenEntity for the database. The same pattern holds for
   * the user id and credentials pairs.
   */
  private final Provider<TokenDataSource<CachableToken>> tokenCacheProvider;

  private final Provider<TokenDataSource<TokenEntity>> tokenDBProvider;

  private final Provider<CurrentUserIdDataSource<CachableUserId>> currentUserIdCacheProvider;

  private final Provider<CurrentUserIdDataSource<CurrentUserIdEntity>> currentUserIdDBProvider;

  private final Provider<CredentialsDataSource<CachableCredentials>> credentialsCacheProvider;

  private final Provider<CredentialsDataSource<CredentialsEntity>> credentialsDBProvider;

  /**
   * UUIDs and sessions each have a single source: the UUID source has no memory variant, and the
   * session source has no database variant.
   */
  private final Provider<UUIDDataSource> uuidDBProvider;

  private final Provider<SessionLocalDataSource<CachableSession>> sessionCacheProvider;

  public KeychainRepositoryModule_ProvideRepositoryFactory(KeychainRepositoryModule module,
      Provider<TokenDataSource<CachableToken>> tokenCacheProvider,
      Provider<TokenDataSource<TokenEntity>> tokenDBProvider,
      Provider<CurrentUserIdDataSource<CachableUserId>> currentUserIdCacheProvider,
      Provider<CurrentUserIdDataSource<CurrentUserIdEntity>> currentUserIdDBProvider,
      Provider<CredentialsDataSource<CachableCredentials>> credentialsCacheProvider,
      Provider<CredentialsDataSource<CredentialsEntity>> credentialsDBProvider,
      Provider<UUIDDataSource> uuidDBProvider,
      Provider<SessionLocalDataSource<CachableSession>> sessionCacheProvider) {
    this.module = module;
    this.tokenCacheProvider = tokenCacheProvider;
    this.tokenDBProvider = tokenDBProvider;
    this.currentUserIdCacheProvider = currentUserIdCacheProvider;
    this.currentUserIdDBProvider = currentUserIdDBProvider;
    this.credentialsCacheProvider = credentialsCacheProvider;
    this.credentialsDBProvider = credentialsDBProvider;
    this.uuidDBProvider = uuidDBProvider;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  @Override
  public KeychainRepository get() {
    // Each provider's get runs once per call, left to right: tokenCache, tokenDB,
    // currentUserIdCache, currentUserIdDB, credentialsCache, credentialsDB, uuidDB, sessionCache.
    // If one throws, the later providers are not asked and no repository is built.
    return provideRepository(module, tokenCacheProvider.get(), tokenDBProvider.get(), currentUserIdCacheProvider.get(), currentUserIdDBProvider.get(), credentialsCacheProvider.get(), credentialsDBProvider.get(), uuidDBProvider.get(), sessionCacheProvider.get());
  }

  public static KeychainRepositoryModule_ProvideRepositoryFactory create(
      KeychainRepositoryModule module, Provider<TokenDataSource<CachableToken>> tokenCacheProvider,
      Provider<TokenDataSource<TokenEntity>> tokenDBProvider,
      Provider<CurrentUserIdDataSource<CachableUserId>> currentUserIdCacheProvider,
      Provider<CurrentUserIdDataSource<CurrentUserIdEntity>> currentUserIdDBProvider,
      Provider<CredentialsDataSource<CachableCredentials>> credentialsCacheProvider,
      Provider<CredentialsDataSource<CredentialsEntity>> credentialsDBProvider,
      Provider<UUIDDataSource> uuidDBProvider,
      Provider<SessionLocalDataSource<CachableSession>> sessionCacheProvider) {
    return new KeychainRepositoryModule_ProvideRepositoryFactory(module, tokenCacheProvider, tokenDBProvider, currentUserIdCacheProvider, currentUserIdDBProvider, credentialsCacheProvider, credentialsDBProvider, uuidDBProvider, sessionCacheProvider);
  }

  /**
   * Takes data sources that are already resolved, so code holding them can build a repository
   * without any Provider. The argument order must match the module's provideRepository. Each
   * cache/database pair differs in its generic type argument, so swapping the two members of a
   * pair would not compile.
   */
  public static KeychainRepository provideRepository(KeychainRepositoryModule instance,
      TokenDataSource<CachableToken> tokenCache, TokenDataSource<TokenEntity> tokenDB,
      CurrentUserIdDataSource<CachableUserId> currentUserIdCache,
      CurrentUserIdDataSource<CurrentUserIdEntity> currentUserIdDB,
      CredentialsDataSource<CachableCredentials> credentialsCache,
      CredentialsDataSource<CredentialsEntity> credentialsDB, UUIDDataSource uuidDB,
      SessionLocalDataSource<CachableSession> sessionCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(tokenCache, tokenDB, currentUserIdCache, currentUserIdDB, credentialsCache, credentialsDB, uuidDB, sessionCache));
  }
}
