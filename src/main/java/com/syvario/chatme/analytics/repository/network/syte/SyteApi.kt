/*
 * Defines Retrofit calls that each POST to the relative path "et" with string query parameters.
 * The three overloads differ only in the request body: a RawData body, a SyteData body, or no
 * body.
 */
package com.syvario.chatme.analytics.repository.network.syte

import com.syvario.chatme.analytics.model.syte.RawData
import com.syvario.chatme.analytics.model.syte.SyteData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SyteApi {

    @POST("et")
    fun sendEvent(@QueryMap options: Map<String, String>, @Body body: RawData): Call<Unit>

    @POST("et")
    fun sendEvent(@QueryMap options: Map<String, String>, @Body body: SyteData): Call<Unit>

    @POST("et")
    fun sendEvent(@QueryMap options: Map<String, String>): Call<Unit>
}
