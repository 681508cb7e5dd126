/*
 * Declares the read, save and delete operations every credentials store offers, each returning an
 * Either so that a miss or failure comes back as Left.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource
import com.syvario.keychain.model.Credentials

interface CredentialsDataSource<T : Cachable> : LocalDatasource<T> {
    fun readCredentials() : Either<Failure, Credentials>
    fun saveCredentials(credentials: Credentials) : Either<Failure, Unit>
    fun deleteCredentials() : Either<Failure, Unit>
}
