/*
 * Builds a Phone from a number and a country code id, looking the country code up first. The
 * lookup cannot make this fail, because the result is always wrapped as Right.
 */
package com.syvario.chatme.phone.domain

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.chatme.phone.model.Phone
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetPhoneInteractor @Inject constructor(
    private val getCountryCode: GetCountryCodeInteractor
) : BaseInteractor<GetPhoneInteractor.Request, Phone>() {

    data class Request(val number: String, val countryCodeId: String)

    override suspend fun run(request: Request): Either<Failure, Phone> {
        /**
         * On a failed lookup the failure is dropped and a CountryCode is built from the id plus
         * two empty strings, so the Phone still keeps the requested id.
         */
        val countryCode = when (val getCountry = getCountryCode(request.countryCodeId)) {
            is Either.Left -> CountryCode(
                request.countryCodeId, "", ""
            )
            is Either.Right -> getCountry.b
        }
        return Phone(
            request.number,
            countryCode
        ).toRight()
    }

}
