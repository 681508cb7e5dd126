/*
 * Declares the Retrofit endpoint for paged influencer posts, which can be filtered by Instagram
 * handler and by user id.
 */
package com.syvario.chatme.influencers.repository.network

import com.syvario.chatme.influencers.repository.network.model.InfluencerPostResponseApiModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface InfluencerPostApi {
    @GET("v4/influencer-posts")
    fun getInfluencerPost(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("influencer_instagram_handler") instagramHandler: String? = null,
        @Query("user_id") userId: String? = null,
    ): Call<InfluencerPostResponseApiModel>
}
