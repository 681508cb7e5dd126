package com.syvario.chatme.influencers.repository.network

import com.syvario.chatme.influencers.repository.network.model.InfluencerApiModel
import com.syvario.chatme.influencers.repository.network.model.InfluencerListApiModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InfluencerApi {
    /**
     * id is an influencer id or an instagram handle (deep links pass the handle); both resolve to
     * the same influencer.
     */
    @GET("v4/influencers/{id}")
    fun getInfluencer(@Path("id") id: String): Call<InfluencerApiModel>

    /**
     * One page of the influencers whose name matches name, case-insensitively.
     */
    @GET("v4/influencers")
    fun searchInfluencers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("name") name: String,
    ): Call<InfluencerListApiModel>
}
