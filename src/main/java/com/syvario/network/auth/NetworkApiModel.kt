/*
 * Maps the API response model to the domain value, its bare token string.
 */
package com.syvario.network.auth

internal fun TokenApiModel.toDomain() = token
