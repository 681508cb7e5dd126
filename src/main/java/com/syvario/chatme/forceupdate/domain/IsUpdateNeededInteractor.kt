/*
 * Decides whether an update is needed by fetching the minimum and current versions concurrently
 * and comparing them. Any failed lookup is replaced with a default, so the result is always Right.
 */
package com.syvario.chatme.forceupdate.domain

import com.syvario.chatme.forceupdate.repository.VersionRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fallback for a failed lookup. If only the minimum fails, 1 > current is false for any current of
 * 1 or more, so no update is demanded.
 */
private const val DEFAULT_VERSION_VALUE = 1

class IsUpdateNeededInteractor @Inject constructor(
    private val versionRepository: VersionRepository
) : BaseInteractor<Unit, Boolean>() {

    override suspend fun run(request: Unit): Either<Failure, Boolean> {
        return coroutineScope {
            val minVersion = async {
                val minVersionResult = versionRepository.getMinimumVersion()

                when(minVersionResult) {
                    is Either.Right -> minVersionResult.b
                    is Either.Left -> DEFAULT_VERSION_VALUE
                }
            }

            val curVersion = async {
                val currentVersionResult =  versionRepository.getCurrentVersion()
                when(currentVersionResult) {
                    is Either.Right -> currentVersionResult.b
                    is Either.Left -> DEFAULT_VERSION_VALUE
                }
            }

            // Both versions are awaited before comparing. Minimum 5 and current 4 gives true,
            // while minimum 4 and current 4 gives false.
            Either.Right(minVersion.await() > curVersion.await())

        }
    }

}
