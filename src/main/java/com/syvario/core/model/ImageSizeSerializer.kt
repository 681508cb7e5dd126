/*
 * Encodes ImageSize as its pixel-width string and decodes through ImageSize.fromValue.
 */
package com.syvario.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ImageSizeSerializer : KSerializer<ImageSize> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ImageSizeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ImageSize) {
        // UNKNOWN encodes as "-1", which decodes back to UNKNOWN.
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): ImageSize {
        // Strings matching no size, such as "200", decode to UNKNOWN instead of throwing, so bad
        // input is never rejected here.
        return ImageSize.fromValue(decoder.decodeString())
    }
}
