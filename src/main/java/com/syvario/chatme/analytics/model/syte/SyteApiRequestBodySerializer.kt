/*
 * Writes a SyteData value as the body of RawData.rawData by choosing the serializer of its
 * concrete subtype, so each variant is written with its own fields. Reading a value back is
 * refused, so any attempt to decode a RawData fails.
 */
package com.syvario.chatme.analytics.model.syte

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SyteApiRequestBodySerializer :
    KSerializer<SyteData> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("SyteApiRequestBodySerializer", PrimitiveKind.STRING)

    /**
     * Each branch hands the value to the generated serializer of its own subtype, not to a
     * polymorphic one. No class-name discriminator is written, so the output holds only that
     * subtype's fields.
     */
    override fun serialize(encoder: Encoder, value: SyteData) {
        when (value) {
            is SyteData.ProductId -> {
                encoder.encodeSerializableValue(SyteData.ProductId.serializer(), value)
            }

            is SyteData.ProductDetailInfo -> {
                encoder.encodeSerializableValue(SyteData.ProductDetailInfo.serializer(), value)
            }

            is SyteData.ProductPosition -> {
                encoder.encodeSerializableValue(SyteData.ProductPosition.serializer(), value)
            }

            is SyteData.VisualResults -> {
                encoder.encodeSerializableValue(SyteData.VisualResults.serializer(), value)
            }
        }
    }

    // Serialization only; request bodies are never read back.
    override fun deserialize(decoder: Decoder): SyteData {
        throw UnsupportedOperationException("Operation not permitted")
    }
}
