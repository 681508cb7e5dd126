/*
 * Turns image requests into blocking Retrofit calls. createUploadCredentials fetches signed form
 * fields and an upload URL, and uploadImage posts the file to storage with those fields. Both run
 * inside safeApiCall, gated by the network manager's availability flag, and return an Either of
 * Failure or the result.
 */
package com.syvario.chatme.image.repository.network

import com.syvario.chatme.image.domain.CreateUploadCredentialsInteractor
import com.syvario.chatme.image.model.ImageUploadCredentials
import com.syvario.chatme.image.model.ImageUploadRequest
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ImageApiClient(private val imageApi: ImageApi,
                              private val awsApi: AwsApi,
                              private val networkManager: NetworkManager) : ImageNetworkDataSource, ApiClient {

    override fun uploadImage(request: ImageUploadRequest): Either<Failure, Unit> {
        return safeApiCall(networkManager.isNetworkAvailable) {
            val amzFields = request.uploadCredentials.amzFields
            // The S3 host prefix is stripped so only the relative path fills the AwsApi template.
            // If the URL lacks that exact prefix, removePrefix returns it unchanged.
            val call = awsApi.uploadContent(
                uploadPath = request.uploadCredentials.uploadUrl.removePrefix("https://s3.eu-west-1.amazonaws.com/"),
                bucket = amzFields.bucket.toRequestBody(),
                amzAlgorithm = amzFields.algorithm.toRequestBody(),
                amzCredential = amzFields.credential.toRequestBody(),
                amzDate = amzFields.date.toRequestBody(),
                amzSignature = amzFields.signature.toRequestBody(),
                policy = amzFields.policy.toRequestBody(),
                acl = amzFields.acl.toRequestBody(),
                contType = amzFields.contentType.toRequestBody(),
                key = amzFields.key.toRequestBody(),
                file = MultipartBody.Part.createFormData(
                    "file",
                    request.image.name,
                    request.image.toRequestBody(amzFields.contentType)
                )
            )
            // The response body of a successful upload is discarded, so the result maps to Unit.
            call.execute().map { }

        }
    }

    override fun createUploadCredentials(request: CreateUploadCredentialsInteractor.Request): Either<Failure, ImageUploadCredentials> {
        return safeApiCall(networkManager.isNetworkAvailable) {
            val call = imageApi.getUploadCredentials(request.toApi())
            // The body is asserted non-null, so a successful response without a body throws a
            // NullPointerException inside the block.
            call.execute().map { it!!.toDomain() }
        }
    }
}

/**
 * The file's media type comes from the credentials' contentType, so the file part matches the
 * content-type form field sent with it.
 */
private fun File.toRequestBody(contentType: String): RequestBody {
    return RequestBody.create(MediaType.parse(contentType), this)
}

/**
 * Each plain string becomes a form-data body for one text part.
 */
private fun String.toRequestBody(): RequestBody {
    return RequestBody.create(MultipartBody.FORM, this)
}
