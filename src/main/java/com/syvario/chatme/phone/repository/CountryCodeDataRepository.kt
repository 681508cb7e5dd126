/*
 * Serves country codes from a memory cache, then the database, then the network. Network results
 * are written back into both caches before they are returned. A lookup by id reads only memory and
 * the database.
 */
package com.syvario.chatme.phone.repository

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.chatme.phone.repository.local.CachableCountryCode
import com.syvario.chatme.phone.repository.local.CountryCodeLocalDataSource
import com.syvario.chatme.phone.repository.local.room.CountryCodeEntity
import com.syvario.chatme.phone.repository.network.CountryCodeNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class CountryCodeDataRepository(
    private val network: CountryCodeNetworkDataSource,
    private val db: CountryCodeLocalDataSource<CountryCodeEntity>,
    private val memory: CountryCodeLocalDataSource<CachableCountryCode>
) : CountryCodeRepository {

    // Memory first, then database; the network is only asked when both miss
    override fun getCountryCodes(): Either<Failure, List<CountryCode>> {
        // A memory miss is replaced by whatever the database returns, hit or miss, so cached is
        // Left only when both fail.
        val cached = when (val fromMemory = memory.getCountryCodes()) {
            is Either.Right -> fromMemory
            is Either.Left -> db.getCountryCodes()
        }
        // A network failure's Failure is put into a new Left and returned.
        return when (cached) {
            is Either.Right -> cached
            is Either.Left -> when (val fromNetwork = network.getCountryCodes()) {
                is Either.Right -> {
                    // Stored before returning so the next call can be served from memory or the
                    // database.
                    persistCountryCodes(fromNetwork.b)
                    Either.Right(fromNetwork.b)
                }
                is Either.Left -> Either.Left(fromNetwork.a)
            }
        }
    }

    /**
     * Memory is written before the database; the Either results of both saves are not inspected,
     * so the network list is returned either way.
     */
    private fun persistCountryCodes(countryCodes: List<CountryCode>) {
        memory.saveCountryCodeList(countryCodes)
        db.saveCountryCodeList(countryCodes)
    }

    /**
     * A Left from the database is returned as is, with no network fallback.
     */
    override fun getCountryCode(id: String): Either<Failure, CountryCode> =
        when (val fromMemory = memory.getCountryCode(id)) {
            is Either.Right -> fromMemory
            is Either.Left -> db.getCountryCode(id)
        }
}
