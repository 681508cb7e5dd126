package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.Credentials
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

/**
 * ReadCredentialsInteractor reads the credentials from Data Sources (as Cache or Database)
 */

class ReadCredentialsInteractor @Inject constructor(private val repository: KeychainRepository) :
    BaseInteractor<Unit, Credentials>() {
    /**
     * @invoke outputs either [Failure] or valid [Credentials]
     * @see Either
     * @see KeychainRepository
     */
    override suspend fun run(request: Unit): Either<Failure, Credentials> = repository.readCredentials()
}
