/*
 * Retrofit definition of the image search endpoint, which POSTs the paging, query and size
 * parameters as the request body.
 */
package com.syvario.chatme.discovery.repository.network

import com.syvario.chatme.discovery.repository.network.model.DiscoveryImageSearchListApiModel
import com.syvario.chatme.discovery.repository.network.model.ImageSearchesApiRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DiscoveryImageSearchesApi {
    @POST("v4/discovery-image-searches")
    fun getImageSearches(
        @Body requestBody: ImageSearchesApiRequest
    ): Call<DiscoveryImageSearchListApiModel>
}
