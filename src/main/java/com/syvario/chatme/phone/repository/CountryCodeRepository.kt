/*
 * Contract for fetching all country codes or one by id, with failures as Left.
 */
package com.syvario.chatme.phone.repository

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface CountryCodeRepository {
    fun getCountryCodes(): Either<Failure, List<CountryCode>>
    fun getCountryCode(id: String): Either<Failure, CountryCode>
}
