package com.syvario.chatme.phone.repository.network

import kotlinx.serialization.Serializable

/**
 * Use this model only internally to call apiClient functions.
 */
@Serializable
internal data class CountryCodeListApiModel(val result: List<CountryCodeApiModel>)
