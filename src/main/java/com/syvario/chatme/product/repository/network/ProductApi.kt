/*
 * Retrofit declarations for product search, visual search, single-product lookup, listings by
 * owner or current user, and deletion. Each method returns an unexecuted Call, which the caller
 * must execute or enqueue.
 */
package com.syvario.chatme.product.repository.network

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    @POST("v4/product-searches")
    fun getProductList(
        @Body requestBody: ProductApiRequest
    ): Call<ProductListApiModel>

    @POST("v4/visual-searches")
    fun createVisualSearch(
        @Body requestBody: VisualProductApiRequest
    ): Call<ProductBoundListApiModel>

    @GET("v4/products/{productId}")
    fun getProduct(
        @Path("productId") productId: String
    ): Call<ProductApiModel>

    /**
     * When offset and limit are omitted, the request sends offset=0 and limit=100, so callers need
     * to advance offset themselves to page.
     */
    @GET("v2.0/users/{userId}/products")
    fun getProductsByOwner(
        @Path("userId") userId: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100
    ): Call<ProductListApiModel>

    @GET("v2.0/users/me/products")
    fun getMyProducts(): Call<ProductListApiModel>

    /**
     * The Unit result gives callers only success or failure, with no product data back.
     */
    @DELETE("v2.0/products/{productId}")
    fun deleteProduct(
        @Path("productId") productId: String
    ): Call<Unit>
}
