/*
 * Runs the Retrofit country code request synchronously inside apiCall, then maps the response
 * body's result list into domain CountryCode objects, yielding an Either of Failure or that list.
 */
package com.syvario.chatme.phone.repository.network

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.ApiClient
import com.syvario.network.client.map

internal class CountryCodeApiClient(
    private val countryCodeApi: CountryCodeApi
): CountryCodeNetworkDataSource, ApiClient {

    override fun getCountryCodes(): Either<Failure, List<CountryCode>> {
        return apiCall {
            countryCodeApi.getCountryCodes()
                .execute()
                .map { it!!.result.map(CountryCodeApiModel::toDomain) }
        }
    }
}
