/*
 * Retrofit interface whose single GET returns the client-apps version list, from which the minimum
 * version is read.
 */
package com.syvario.chatme.forceupdate.repository.network

import com.syvario.chatme.forceupdate.repository.network.model.VersionListApiModel
import retrofit2.Call
import retrofit2.http.GET

/**
 * HTTP Api for version.
 */
interface VersionApi {
    @GET("v4/client-apps")
    fun getMinVersion(): Call<VersionListApiModel>
}
