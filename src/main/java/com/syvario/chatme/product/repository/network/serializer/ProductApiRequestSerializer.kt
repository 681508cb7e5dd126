/*
 * Encodes each ProductApiRequest subtype with that subtype's own generated serializer, so the
 * output holds only the chosen subtype's fields and this serializer writes no type marker.
 * Decoding is refused.
 */
package com.syvario.chatme.product.repository.network.serializer

import com.syvario.chatme.product.repository.network.ProductApiRequest

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ProductApiRequestSerializer : KSerializer<ProductApiRequest> {

    override fun serialize(encoder: Encoder, value: ProductApiRequest) {
        // The runtime type picks the serializer, so a value typed as the parent still writes the
        // concrete subtype's fields; a new subtype needs its own branch here.
        when (value) {
            is ProductApiRequest.TextRequest -> encoder.encodeSerializableValue(ProductApiRequest.TextRequest.serializer(), value)
            is ProductApiRequest.IdentifiedTextRequest -> encoder.encodeSerializableValue(ProductApiRequest.IdentifiedTextRequest.serializer(), value)
            is ProductApiRequest.ReferenceRequest -> encoder.encodeSerializableValue(ProductApiRequest.ReferenceRequest.serializer(), value)
        }
    }

    override fun deserialize(decoder: Decoder): ProductApiRequest {
        // Any attempt to read a ProductApiRequest through this serializer fails at runtime, so it
        // only serves outgoing bodies.
        throw UnsupportedOperationException("Operation not permitted")
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ProductApiRequestSerializer", PrimitiveKind.STRING)
}
