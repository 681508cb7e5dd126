/*
 * Declares the Retrofit authentication endpoints. Each method returns an unexecuted Call, so the
 * caller decides when to run it. The two token endpoints return a TokenApiModel body and the
 * others return no body.
 */
package com.syvario.chatme.auth.repository.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

internal interface AuthenticationApi {

    @POST("/v1.0/auth/one-time-passwords")
    fun requestOneTimePassword(
        @Body requestBody: OneTimePasswordRequest
    ): Call<Unit>

    /**
     * This endpoint sits under a different version path from the others and takes a
     * UserTokenRequest body.
     */
    @POST("/v4/tokens")
    fun createAppToken(
        @Body requestBody: UserTokenRequest
    ): Call<TokenApiModel>

    @POST("/v1.0/auth/tokens")
    fun login(
        @Body requestBody: LoginRequest
    ): Call<TokenApiModel>

    @DELETE("/v1.0/auth/tokens")
    fun logout(): Call<Unit>
}
