/*
 * Declares keychain storage for a UUID, a session id, credentials, the current user id and a
 * token. Every call returns Either, with a Failure on the Left and the value or Unit on the Right.
 */
package com.syvario.keychain.repository

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.keychain.model.Credentials
import com.syvario.keychain.model.SessionId
import com.syvario.keychain.model.UUID

import kotlin.Unit

interface KeychainRepository {
    // UUID
    fun readUUID(): Either<Failure, UUID>

    fun saveUUID(uuid: UUID): Either<Failure, Unit>

    /**
     * Takes the same UUID argument as saveUUID; KeychainDataRepository implements both with one
     * database save.
     */
    fun createUUID(uuid: UUID): Either<Failure, Unit>

    // SessionId
    fun readSession(): Either<Failure, SessionId>

    fun saveSession(session: SessionId): Either<Failure, Unit>

    fun deleteSession(): Either<Failure, Unit>

    // Credentials
    fun readCredentials(): Either<Failure, Credentials>

    fun saveCredentials(credentials: Credentials): Either<Failure, Unit>

    fun deleteCredentials(): Either<Failure, Unit>

    // Current user id
    fun saveCurrentUserId(userId: String): Either<Failure, Unit>

    fun readCurrentUserId(): Either<Failure, String>

    /**
     * Unlike deleteToken and deleteCredentials, takes the user id as a parameter.
     */
    fun deleteCurrentUserId(userId: String): Either<Failure, Unit>

    // Token
    fun readToken(): Either<Failure, String>

    fun saveToken(token: String): Either<Failure, Unit>

    fun deleteToken(): Either<Failure, Unit>
}
