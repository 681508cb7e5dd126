package com.syvario.chatme.phone.domain

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetDefaultCountryCodeInteractor @Inject constructor(
    private val getCountryCodes: GetCountryCodesInteractor
) : BaseInteractor<Unit, CountryCode>() {
    override suspend fun run(request: Unit): Either<Failure, CountryCode> =
        when (val countryCodes = getCountryCodes(Unit)) {
            is Either.Right ->
                // Prefers the entry whose iso is "es" and otherwise takes the first entry. An empty
                // list has neither, and gives ElementNotFound.
                (countryCodes.b.firstOrNull { it.iso == "es" } ?: countryCodes.b.firstOrNull())
                    ?.let { Either.Right(it) }
                    ?: Either.Left(Failure.ElementNotFound("No country codes"))
            is Either.Left -> Either.Left(countryCodes.a)
        }
}
