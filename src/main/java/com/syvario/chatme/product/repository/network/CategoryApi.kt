/*
 * Retrofit endpoints for fetching one category, with the id substituted into the path, or the full
 * list.
 */
package com.syvario.chatme.product.repository.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface CategoryApi {
    @GET("v1.0/categories/{id}")
    fun getCategory(@Path("id") id: String): Call<CategoryApiModel>

    // Get all the categories
    @GET("v1.0/categories")
    fun getCategoryList(): Call<CategoryListApiModel>

}
