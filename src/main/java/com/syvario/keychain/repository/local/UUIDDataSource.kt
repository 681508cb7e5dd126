/*
 * Contract for reading, saving and deleting a single UUID, without any Cachable or invalidation
 * support.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.keychain.model.UUID

interface UUIDDataSource {
    fun readUUID(): Either<Failure, UUID>
    fun saveUUID(uuid: UUID): Either<Failure, Unit>
    fun deleteUUID(): Either<Failure, Unit>
}
