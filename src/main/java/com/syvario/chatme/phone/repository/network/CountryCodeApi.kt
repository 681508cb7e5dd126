/*
 * Declares the Retrofit endpoint that fetches the phone country code list.
 */
package com.syvario.chatme.phone.repository.network

import retrofit2.Call
import retrofit2.http.GET

internal interface CountryCodeApi {
    @GET("v1.0/phone-country-codes")
    fun getCountryCodes(): Call<CountryCodeListApiModel>
}
