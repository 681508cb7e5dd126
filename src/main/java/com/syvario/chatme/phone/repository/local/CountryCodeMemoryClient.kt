/*
 * Keeps country codes in memory keyed by id and serves them only while isValid, under the given
 * invalidation policies, accepts them. Each save swaps in a whole new map, so reads miss until the
 * first save.
 */
package com.syvario.chatme.phone.repository.local

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class CountryCodeMemoryClient(
    override val policies: Set<InvalidationPolicy>
) : CountryCodeLocalDataSource<CachableCountryCode> {

    /**
     * Empty until the first save, then replaced rather than mutated.
     */
    private var countryCodes = mapOf<String, CachableCountryCode>()

    override fun getCountryCode(id: String): Either<Failure, CountryCode> {
        return countryCodes[id]?.let {
            // A present but invalidated entry also yields ElementNotFound, with its own message.
            if (isValid(it)) Either.Right(it.countryCode)
            else Either.Left(Failure.ElementNotFound("invalidated"))
        } ?: Either.Left(Failure.ElementNotFound("country code not found on Memory datasource"))
    }

    override fun getCountryCodes(): Either<Failure, List<CountryCode>> {
        val values = countryCodes.values.asSequence()
            .filter { isValid(it) }
            .map { it.countryCode }
            .toList()
        // Only a complete, fully valid cache counts as a hit
        return if(values.size == countryCodes.size&& values.isNotEmpty()) {
            Either.Right(values)
        } else Either.Left(Failure.ElementNotFound("invalidated"))
    }

    override fun saveCountryCodeList(countryCodes: List<CountryCode>): Either<Failure, Unit> {
        // With duplicate ids, associate keeps the last one.
        this.countryCodes = countryCodes.associate { (it.id to CachableCountryCode(it)) }
        return Either.Right(Unit)
    }
}
