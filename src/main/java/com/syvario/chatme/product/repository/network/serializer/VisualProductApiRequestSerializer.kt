/*
 * Encodes each VisualProductApiRequest subtype (image, product, influencer) with that subtype's
 * own generated serializer, in the same way as ProductApiRequestSerializer, so the output holds
 * only the chosen subtype's fields. Decoding is refused with an exception.
 */
package com.syvario.chatme.product.repository.network.serializer

import com.syvario.chatme.product.repository.network.VisualProductApiRequest

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VisualProductApiRequestSerializer : KSerializer<VisualProductApiRequest> {

    override fun serialize(encoder: Encoder, value: VisualProductApiRequest) {
        // The runtime type picks the serializer, so a value typed as the parent still writes the
        // concrete subtype's fields; a new subtype needs its own branch here.
        when (value) {
            is VisualProductApiRequest.ImageRequest -> encoder.encodeSerializableValue(VisualProductApiRequest.ImageRequest.serializer(), value)
            is VisualProductApiRequest.ProductRequest -> encoder.encodeSerializableValue(VisualProductApiRequest.ProductRequest.serializer(), value)
            is VisualProductApiRequest.InfluencerRequest -> encoder.encodeSerializableValue(VisualProductApiRequest.InfluencerRequest.serializer(), value)
        }
    }

    /**
     * Reading a VisualProductApiRequest through this serializer always throws, so it only serves
     * outgoing request bodies.
     */
    override fun deserialize(decoder: Decoder): VisualProductApiRequest {
        throw UnsupportedOperationException("Operation not permitted")
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("VisualProductApiRequestSerializer", PrimitiveKind.STRING)
}
