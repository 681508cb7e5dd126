/*
 * Retrofit definition of the parameterless GET endpoint that lists discovery topics.
 */
package com.syvario.chatme.discovery.repository.network

import com.syvario.chatme.discovery.repository.network.model.DiscoveryTopicListApiModel
import retrofit2.Call
import retrofit2.http.GET

interface DiscoveryTopicsApi {
    @GET("v4/discovery-topics")
    fun getTopics(): Call<DiscoveryTopicListApiModel>
}
