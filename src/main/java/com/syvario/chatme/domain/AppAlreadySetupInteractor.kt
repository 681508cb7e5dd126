/*
 * Reports whether the app was already set up by checking for a stored UUID. When the check
 * succeeds, its Right result passes through. When it fails, a new UUID is created and saved, and
 * the original Left failure is still returned.
 */
package com.syvario.chatme.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.domain.CreateUUIDInteractor
import com.syvario.keychain.domain.IsUUIDAvailable
import com.syvario.keychain.domain.SaveUUIDInteractor
import javax.inject.Inject

class AppAlreadySetupInteractor @Inject constructor(
    private val isUUIDAvailableInteractor: IsUUIDAvailable,
    private val createUUIDInteractor: CreateUUIDInteractor,
    private val saveUUIDInteractor: SaveUUIDInteractor
) : BaseInteractor<Unit, Unit>() {

    override suspend fun run(request: Unit): Either<Failure, Unit> {
        val value = isUUIDAvailableInteractor.invoke(Unit)
        return when (value) {
            is Either.Right -> {
                Either.Right(value.b)
            }
            is Either.Left -> {
                // The check's failure is kept so it can be returned unchanged whatever the create
                // and save steps produce. A Left from createUUIDInteractor skips the save.
                val verify = value.a
                // No UUID yet: create and store one, but still report the app as not set up
                createUUIDInteractor.invoke(Unit).apply {
                    when (this) {
                        is Either.Right -> {
                            saveUUIDInteractor(SaveUUIDInteractor.Request(b))
                        }
                    }
                }
                Either.Left(verify)
            }
        }
    }


}
