/*
 * Local store contract for the memory and database caches, typed by their Cachable entry. It reads
 * all codes, reads one by id, and saves a list.
 */
package com.syvario.chatme.phone.repository.local

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface CountryCodeLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getCountryCodes(): Either<Failure, List<CountryCode>>
    fun getCountryCode(id: String): Either<Failure, CountryCode>
    fun saveCountryCodeList(countryCodes: List<CountryCode>): Either<Failure, Unit>
}
