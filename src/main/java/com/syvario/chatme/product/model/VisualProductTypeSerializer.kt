/*
 * Serializes VisualProductType with kotlinx.serialization as a single primitive string. Encoding
 * writes requestStringName, and decoding reads a string and hands it to fromValue, so the two
 * directions use the same names.
 */
package com.syvario.chatme.product.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VisualProductTypeSerializer : KSerializer<VisualProductType> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("VisualProductTypeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: VisualProductType) {
        encoder.encodeString(value.requestStringName)
    }

    override fun deserialize(decoder: Decoder): VisualProductType {
        val token = decoder.decodeString()
        // Unknown or differently cased tokens do not throw: "PRODUCT_IMAGE" gives PRODUCT, and any
        // unmatched token gives IMAGE.
        return VisualProductType.fromValue(token)
    }
}
