/*
 * Saves a session id through the repository; the session read interactor calls it after an id has
 * been read or created.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.SessionId
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class SaveSessionInteractor @Inject constructor(
    private val repository : KeychainRepository
) : BaseInteractor<SaveSessionInteractor.Request, Unit>() {

    /**
     * Wrapper that holds the one session id to save.
     */
    class Request(
        val session : SessionId
    )

    override suspend fun run(request : Request) : Either<Failure, Unit> {
        return repository.saveSession(request.session)
    }
}
