/*
 * Retrofit endpoint that posts an upload-credentials request and returns the image id, URL and
 * optional credentials.
 */
package com.syvario.chatme.image.repository.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ImageApi {
    @POST("v4/search-images")
    fun getUploadCredentials(@Body requestBody: UploadCredentialsRequestBody):
        Call<ImageUploadCredentialsApiModel>
}
