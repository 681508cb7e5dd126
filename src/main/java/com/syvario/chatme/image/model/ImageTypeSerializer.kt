/*
 * Serializes ImageType as its MIME string and decodes it back, turning unknown values into JPEG.
 */
package com.syvario.chatme.image.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
object ImageTypeSerializer: KSerializer<ImageType> {
    override fun serialize(encoder: Encoder, value: ImageType) {
        encoder.encodeString(value.data)
    }

    override fun deserialize(decoder: Decoder): ImageType {
        // Any string that fromValue rejects, such as "image/gif", decodes as JPEG instead of
        // failing.
        return ImageType.fromValue(decoder.decodeString()) ?: ImageType.JPEG
    }

    /**
     * Declares a primitive string named "Image", and a new descriptor is built on each access.
     */
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor(
        "Image",
        PrimitiveKind.STRING
    )
}
