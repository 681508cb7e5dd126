/*
 * Stores one set of credentials in the Room keychain database through its credentials DAO,
 * converting between the domain model and the database entity on each call. A read checks the
 * stored row with isValid from LocalDatasource before returning it, while saves and deletes write
 * straight through and report success once the DAO call returns.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.keychain.model.Credentials
import com.syvario.keychain.repository.local.room.CredentialsEntity
import com.syvario.keychain.repository.local.room.KeychainDatabase
import com.syvario.keychain.repository.local.room.toDataBaseEntity
import com.syvario.keychain.repository.local.room.toDomain

internal class CredentialsDatabaseClient(
    private val db: KeychainDatabase,
    override val policies: Set<InvalidationPolicy>
) : CredentialsDataSource<CredentialsEntity> {
    /**
     * A missing row and a row that fails isValid both give ElementNotFound, so callers can tell
     * them apart only by the message.
     */
    override fun readCredentials(): Either<Failure, Credentials> {
        val credentials = db.credentialsDao().read()
        return if (credentials != null) {
            if (isValid(credentials))
                Either.Right(credentials.toDomain())
            else Either.Left(Failure.ElementNotFound("invalidated"))
        } else Either.Left(Failure.ElementNotFound("Credentials not found in database"))
    }

    override fun saveCredentials(credentials: Credentials): Either<Failure, Unit> {
        // The DAO call is not wrapped, so any exception it throws reaches the caller and Right is
        // never returned.
        db.credentialsDao().insert(credentials.toDataBaseEntity())
        return Either.Right(Unit)
    }

    override fun deleteCredentials(): Either<Failure, Unit> {
        db.credentialsDao().delete()
        return Either.Right(Unit)
    }
}
