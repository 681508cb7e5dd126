/*
 * Serves tokens, the current user id and credentials from two stores each: the memory source is
 * checked first and the database source is the fallback. A value found on read is written back
 * into the memory source, so later reads stop at memory. Saves write to memory and then the
 * database, and deletes clear both stores. The session lives in the memory source alone and the
 * UUID in the database source alone, so each of those calls is a straight delegation.
 */
package com.syvario.keychain.repository

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.keychain.model.Credentials
import com.syvario.keychain.model.SessionId
import com.syvario.keychain.model.UUID
import com.syvario.keychain.repository.local.CachableCredentials
import com.syvario.keychain.repository.local.CachableSession
import com.syvario.keychain.repository.local.CachableToken
import com.syvario.keychain.repository.local.CachableUserId
import com.syvario.keychain.repository.local.CredentialsDataSource
import com.syvario.keychain.repository.local.CurrentUserIdDataSource
import com.syvario.keychain.repository.local.SessionLocalDataSource
import com.syvario.keychain.repository.local.TokenDataSource
import com.syvario.keychain.repository.local.UUIDDataSource
import com.syvario.keychain.repository.local.room.CredentialsEntity
import com.syvario.keychain.repository.local.room.CurrentUserIdEntity
import com.syvario.keychain.repository.local.room.TokenEntity

import kotlin.Unit

class KeychainDataRepository(
    private val tokenMemoryDataSource: TokenDataSource<CachableToken>,
    private val tokenDatabaseDataSource: TokenDataSource<TokenEntity>,
    // User Id
    private val currentUserIdMemoryDataSource: CurrentUserIdDataSource<CachableUserId>,
    private val currentUserIdDatabaseDataSource: CurrentUserIdDataSource<CurrentUserIdEntity>,
    // Credentials
    private val credentialsMemoryDataSource: CredentialsDataSource<CachableCredentials>,
    private val credentialsDatabaseDataSource: CredentialsDataSource<CredentialsEntity>,

    // UUID
    private val uuidDatabaseDataSource: UUIDDataSource,

    // SessionId
    private val sessionMemoryDataSource: SessionLocalDataSource<CachableSession>
) : KeychainRepository {
    /**
     * For example, after a process restart with an empty memory source, the token comes from the
     * database and is then copied into memory. If both reads fail, the database's Left is returned
     * and memory is left unchanged.
     */
    override fun readToken(): Either<Failure, String> {
        val token = when (val cached = tokenMemoryDataSource.readToken()) {
            is Either.Right -> cached
            is Either.Left -> tokenDatabaseDataSource.readToken()
        }
        // Refresh the memory cache with whatever token was found
        if (token is Either.Right) {
            tokenMemoryDataSource.saveToken(token.b)
        }
        return token
    }

    /**
     * Returns Right(Unit) whatever the two saves return, since their results are not inspected;
     * the same holds for deleteToken and for the user id and credentials writes.
     */
    override fun saveToken(token: String): Either<Failure, Unit> {
        tokenMemoryDataSource.saveToken(token)
        tokenDatabaseDataSource.saveToken(token)
        return Either.Right(Unit)
    }

    /**
     * The database is cleared before memory, the reverse of the order used by deleteCredentials.
     */
    override fun deleteToken(): Either<Failure, Unit> {
        tokenDatabaseDataSource.deleteToken()
        tokenMemoryDataSource.deleteToken()
        return Either.Right(Unit)
    }

    override fun saveCurrentUserId(userId: String): Either<Failure, Unit> {
        currentUserIdMemoryDataSource.saveCurrentUserId(userId)
        currentUserIdDatabaseDataSource.saveCurrentUserId(userId)
        return Either.Right(Unit)
    }

    /**
     * Same memory-first, database-fallback read as readToken, with the found id copied into
     * memory.
     */
    override fun readCurrentUserId(): Either<Failure, String> {
        val userId = when (val cached = currentUserIdMemoryDataSource.readCurrentUserId()) {
            is Either.Right -> cached
            is Either.Left -> currentUserIdDatabaseDataSource.readCurrentUserId()
        }
        // Refresh the memory cache with whatever user id was found
        if (userId is Either.Right) {
            currentUserIdMemoryDataSource.saveCurrentUserId(userId.b)
        }
        return userId
    }

    /**
     * The result is the memory source's delete result; apply runs the database delete afterwards
     * and drops its return value.
     */
    override fun deleteCurrentUserId(userId: String) = currentUserIdMemoryDataSource.deleteCurrentUserId()
        .apply {
            currentUserIdDatabaseDataSource.deleteCurrentUserId()
        }

    override fun readCredentials(): Either<Failure, Credentials> {
        val credentials = when (val cached = credentialsMemoryDataSource.readCredentials()) {
            is Either.Right -> cached
            is Either.Left -> credentialsDatabaseDataSource.readCredentials()
        }
        // Refresh the memory cache with whatever credentials were found
        if (credentials is Either.Right) {
            credentialsMemoryDataSource.saveCredentials(credentials.b)
        }
        return credentials
    }

    override fun saveCredentials(credentials: Credentials): Either<Failure, Unit> {
        credentialsMemoryDataSource.saveCredentials(credentials)
        credentialsDatabaseDataSource.saveCredentials(credentials)
        return Either.Right(Unit)
    }

    override fun deleteCredentials(): Either<Failure, Unit> {
        credentialsMemoryDataSource.deleteCredentials()
        credentialsDatabaseDataSource.deleteCredentials()
        return Either.Right(Unit)
    }

    /**
     * Reads, writes and deletes of the session go only through the memory source; no database
     * source is held for sessions.
     */
    override fun readSession() = sessionMemoryDataSource.getSession()

    override fun saveSession(session: SessionId) = sessionMemoryDataSource.setSession(session)

    override fun deleteSession() = sessionMemoryDataSource.deleteSession()

    override fun readUUID() = uuidDatabaseDataSource.readUUID()

    /**
     * createUUID and saveUUID both call saveUUID on the database source, so they behave the same
     * here.
     */
    override fun createUUID(uuid: UUID) = uuidDatabaseDataSource.saveUUID(uuid)

    override fun saveUUID(uuid: UUID) = uuidDatabaseDataSource.saveUUID(uuid)
}
