/*
 * Abstraction for fetching country codes remotely, yielding either a Failure or the list.
 */
package com.syvario.chatme.phone.repository.network

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface CountryCodeNetworkDataSource {
    fun getCountryCodes(): Either<Failure, List<CountryCode>>
}
