/*
 * Retrofit endpoints for the v4 user resource: fetch one user by its id, or create a user from a
 * request body.
 */
package com.syvario.chatme.user.repository.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {
    @GET("v4/users/{userId}")
    fun getUser(@Path("userId") userId: String): Call<UserApiModel>

    @POST("v4/users")
    fun createUser(@Body requestBody: CreateUserRequest): Call<UserApiModel>
}
