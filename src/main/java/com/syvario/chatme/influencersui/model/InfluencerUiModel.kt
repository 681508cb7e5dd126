/*
 * Holds an influencer's profile data for display; creation and update times may be null.
 */
package com.syvario.chatme.influencersui.model

import com.syvario.keychain.model.UUID

data class InfluencerUiModel(

    val createdAt: Long?,

    val id: UUID,

    val updatedAt: Long?,

    val biography: String,

    val instagramHandler: String,

    val name: String,

    val image: String,
)
