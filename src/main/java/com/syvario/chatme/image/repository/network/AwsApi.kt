/*
 * Declares a Retrofit multipart POST that sends a file to a storage bucket along with the signed
 * form fields issued beforehand. The relative upload path is substituted into the URL template.
 */
package com.syvario.chatme.image.repository.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AwsApi {
    /**
     * Retrofit writes parts in parameter order, so every text form field is sent before the file
     * part. The file part carries its own name, so its annotation has none.
     */
    @Multipart
    @POST("{imagePath}")
    fun uploadContent(@Path("imagePath") uploadPath: String,
                      @Part("bucket") bucket: RequestBody,
                      @Part("x-amz-algorithm") amzAlgorithm: RequestBody,
                      @Part("x-amz-credential") amzCredential: RequestBody,
                      @Part("x-amz-date") amzDate: RequestBody,
                      @Part("x-amz-signature") amzSignature: RequestBody,
                      @Part("policy") policy: RequestBody,
                      @Part("acl") acl: RequestBody,
                      @Part("content-Type") contType: RequestBody,
                      @Part("key") key: RequestBody,
                      @Part file: MultipartBody.Part): Call<ResponseBody>

}
