/*
 * Keeps a single credentials entry in memory as a CachableCredentials and offers the same read,
 * save and delete contract as the database client. Saving replaces the entry, deleting clears it
 * to null, and reading returns it only while isValid accepts it.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.keychain.model.Credentials

internal class CredentialsMemCache(
    override val policies: Set<InvalidationPolicy>
) : CredentialsDataSource<CachableCredentials> {

    /**
     * Null means nothing is cached; the field is only replaced as a whole and is never changed in
     * place.
     */
    private var credentials: CachableCredentials? = null

    override fun readCredentials(): Either<Failure, Credentials> {
        return if(credentials != null) {
            if(isValid(credentials!!))
                Either.Right(credentials!!.toDomain())
            else Either.Left(Failure.ElementNotFound("invalidated"))
        } else Either.Left(Failure.ElementNotFound("Credentials not found on Memory Data source"))
    }

    override fun saveCredentials(credentials: Credentials): Either<Failure, Unit> {
        // The new entry starts with dirty set to false and a fresh timestamp, so each save
        // restarts its age.
        this.credentials = credentials.toCachable()
        return Either.Right(Unit)
    }

    override fun deleteCredentials(): Either<Failure, Unit> {
        credentials = null
        return Either.Right(Unit)
    }
}

/**
 * Copies countryCodeId into the countryCode field of the cached entry.
 */
private fun Credentials.toCachable() =
    CachableCredentials(phoneNumber, countryCodeId)

private fun CachableCredentials.toDomain() =
    Credentials(phoneNumber, countryCode)
