/*
 * Serializes BigDecimal as a string primitive, so no precision is lost to floating-point
 * conversion, and parses that string back when decoding.
 */
package com.syvario.core.model

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer: KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BigDecimalSerializer", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): BigDecimal {
        // The BigDecimal constructor throws NumberFormatException when the text is not a valid
        // decimal.
        return BigDecimal(decoder.decodeString())
    }
    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toString can produce scientific notation such as 1E+3, which the constructor above still
        // parses.
        encoder.encodeString(value.toString())
    }
}
