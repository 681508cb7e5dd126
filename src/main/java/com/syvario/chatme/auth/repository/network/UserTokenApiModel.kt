/*
 * Extension functions turn interactor requests into serializable request bodies and turn the token
 * response back into a plain String.
 */
package com.syvario.chatme.auth.repository.network

import com.syvario.chatme.auth.domain.CreateAppTokenInteractor
import com.syvario.chatme.auth.domain.CreateUserTokenInteractor
import com.syvario.chatme.auth.domain.RequestOneTimePasswordInteractor

fun TokenApiModel.toDomain(): String = token

fun RequestOneTimePasswordInteractor.Request.createRequestBody(): OneTimePasswordRequest =
    OneTimePasswordRequest(phone, countryCodeId)

/**
 * Splits the phone object into its number and its country code id.
 */
fun CreateUserTokenInteractor.Request.createRequestBody(): LoginRequest =
    LoginRequest(phone.number, phone.countryCode.id, password)

/**
 * Passes the fixed value client_app first, then the app key and secret.
 */
fun CreateAppTokenInteractor.Request.createRequestBody(): UserTokenRequest =
    UserTokenRequest("client_app", appKey, appSecret)
