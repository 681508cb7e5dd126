/*
 * Looks up one country code by the id string it is given, passing the string straight to the
 * repository and returning the repository's Either unchanged.
 */
package com.syvario.chatme.phone.domain

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.chatme.phone.repository.CountryCodeRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetCountryCodeInteractor @Inject constructor(
    private val repository: CountryCodeRepository
): BaseInteractor<String, CountryCode>() {
    override suspend fun run(request: String) =
        repository.getCountryCode(request)
}
