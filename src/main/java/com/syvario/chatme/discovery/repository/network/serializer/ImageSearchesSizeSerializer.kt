/*
 * Encodes the image size enum as its string value and decodes strings back through the enum's
 * lenient lookup.
 */
package com.syvario.chatme.discovery.repository.network.serializer

import com.syvario.chatme.discovery.repository.network.model.ImageSearchesSizeApiModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ImageSearchesSizeSerializer : KSerializer<ImageSearchesSizeApiModel> {
    override fun serialize(encoder: Encoder, value: ImageSearchesSizeApiModel) {
        // Writes the lowercase value, so LARGE becomes "large" rather than the constant name.
        encoder.encodeString(value.size)
    }

    override fun deserialize(decoder: Decoder): ImageSearchesSizeApiModel {
        // An unrecognized string yields MEDIUM through fromValue instead of a decoding error.
        return ImageSearchesSizeApiModel.fromValue(decoder.decodeString())
    }


    /**
     * A primitive string kind lets formats treat the field as a plain string.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ImageSearchesSizeSerializer", PrimitiveKind.STRING)
}
