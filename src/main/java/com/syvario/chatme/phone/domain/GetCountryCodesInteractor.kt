/*
 * Fetches every country code from the repository. The Unit request carries no input, and the
 * repository's Either is returned as is.
 */
package com.syvario.chatme.phone.domain

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.chatme.phone.repository.CountryCodeRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetCountryCodesInteractor @Inject constructor(
    private val repository: CountryCodeRepository
): BaseInteractor<Unit, List<CountryCode>>() {
    override suspend fun run(request: Unit) = repository.getCountryCodes()
}
