/*
 * Encodes Currency as its code string and decodes through Currency.fromValue, so mixed-case codes
 * such as "usd" still resolve.
 */
package com.syvario.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CurrencySerializer: KSerializer<Currency> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ImageSizeSerializer", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Currency {
        // Codes that match no entry, such as "JPY", decode to EURO instead of failing, so a round
        // trip can turn them into "EUR".
        return Currency.fromValue(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Currency) {
        encoder.encodeString(value.value)
    }
}
