/*
 * Reads and writes country codes in the phone database, passing each stored row through isValid
 * before converting it to a domain object. Reads give Left with ElementNotFound when rows are
 * missing or rejected. Saves map domain objects to entities and insert them.
 */
package com.syvario.chatme.phone.repository.local

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.chatme.phone.repository.local.room.CountryCodeEntity
import com.syvario.chatme.phone.repository.local.room.toDataBaseEntity
import com.syvario.chatme.phone.repository.local.room.toDomain
import com.syvario.chatme.phone.repository.local.room.PhoneDatabase
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class CountryCodeDataBaseClient(
    private val db: PhoneDatabase,
    override val policies: Set<InvalidationPolicy>
) : CountryCodeLocalDataSource<CountryCodeEntity> {

    override fun getCountryCodes(): Either<Failure, List<CountryCode>> {
        val entities = db.countryCodeDao().readCountryCodeList()
        // The stored list only counts when it is non-empty and every entry is still valid
        val validCodes = entities.asSequence()
            .filter { isValid(it) }
            .map { it.toDomain() }
            .toList()
            .takeIf { it.size == entities.size && it.isNotEmpty() }

        // A null from takeIf, such as 4 of 5 rows passing isValid or an empty table, becomes Left,
        // so one rejected row discards the whole list.
        return if (validCodes == null) Either.Left(Failure.ElementNotFound("invalidated"))
        else Either.Right(validCodes)
    }

    /**
     * A missing row (null) and a row failing isValid both give the same Left.
     */
    override fun getCountryCode(id: String): Either<Failure, CountryCode> {
        val countryCodeFromDB = db.countryCodeDao().readCountryCode(id)
            ?.takeIf { isValid(it) }

        return if (countryCodeFromDB == null) Either.Left(Failure.ElementNotFound("CountryCode not found on database"))
        else Either.Right(countryCodeFromDB.toDomain())
    }

    /**
     * Always returns Right; an exception thrown by the insert propagates instead of becoming a
     * Left.
     */
    override fun saveCountryCodeList(countryCodes: List<CountryCode>): Either<Failure, Unit> {
        db.countryCodeDao().insertCountryCodeList(countryCodes.map { it.toDataBaseEntity() })
        return Either.Right(Unit)
    }
}
