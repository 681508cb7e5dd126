package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import com.syvario.keychain.model.UUID
import com.syvario.keychain.repository.local.room.KeychainDatabase
import com.syvario.keychain.repository.local.room.toDatabaseEntity
import com.syvario.keychain.repository.local.room.toDomain

class UUIDDatabaseClient(private val db: KeychainDatabase) : UUIDDataSource {
    /**
     * A missing row gives ElementNotFound. A stored value is returned unchecked, since this client
     * holds no policies.
     */
    override fun readUUID(): Either<Failure, UUID> =
        db.uuidDao()
            .read()?.toDomain()
            ?.toRight() ?: Failure.ElementNotFound("Credentials not found in database").toLeft()

    /**
     * Always returns Right(Unit). Only an exception thrown by the DAO escapes as failure. The rows
     * are keyed by value, so the stored one is deleted first and the new value replaces it.
     */
    override fun saveUUID(uuid: UUID): Either<Failure, Unit> {
        db.runInTransaction {
            db.uuidDao().delete()
            db.uuidDao().insert(uuid.toDatabaseEntity())
        }
        return Unit.toRight()
    }


    override fun deleteUUID(): Either<Failure, Unit> {
        db.uuidDao().delete()
        return Unit.toRight()
    }
}
