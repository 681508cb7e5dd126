/*
 * Encodes an influencer search request by handing each matched subtype to that subtype's own
 * generated serializer, while decoding always throws.
 */
package com.syvario.chatme.influencers.repository.network.serializer

import com.syvario.chatme.influencers.repository.network.model.InfluencerApiRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InfluencerSearchApiRequestSerializer : KSerializer<InfluencerApiRequest> {
    /**
     * The getter builds a new string-kind descriptor on each access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "InfluencerSearchApiRequestSerializer",
            PrimitiveKind.STRING
        )

    override fun serialize(encoder: Encoder, value: InfluencerApiRequest) {
        when (value) {
            is InfluencerApiRequest.TextRequest -> {
                // Delegates so the request's fields are encoded as its own serializer defines
                // them.
                encoder.encodeSerializableValue(
                    InfluencerApiRequest.TextRequest.serializer(),
                    value
                )
            }
        }
    }

    /**
     * Any decode attempt fails at once with UnsupportedOperationException, so this serializer can
     * only encode.
     */
    override fun deserialize(decoder: Decoder): InfluencerApiRequest {
        throw UnsupportedOperationException("Operation not permitted")
    }
}
