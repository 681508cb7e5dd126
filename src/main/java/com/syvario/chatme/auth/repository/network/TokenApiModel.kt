package com.syvario.chatme.auth.repository.network

import kotlinx.serialization.Serializable

@Serializable
data class TokenApiModel(val token: String)
