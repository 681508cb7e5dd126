/*
 * Declares a Retrofit GET to "fp.png" whose whole payload travels as query parameters.
 */
package com.syvario.chatme.analytics.repository.network.zeotap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ZeotapApi {

    @GET("fp.png")
    fun sendEvent(@QueryMap options: Map<String, String>): Call<Unit>
}
