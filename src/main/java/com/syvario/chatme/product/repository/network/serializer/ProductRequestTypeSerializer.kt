/*
 * Writes a ProductRequestTypeApiModel as its plain requestStringName string and reads it back
 * through fromValue, so both directions share one mapping.
 */
package com.syvario.chatme.product.repository.network.serializer

import com.syvario.chatme.product.repository.network.ProductRequestTypeApiModel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ProductRequestTypeSerializer : KSerializer<ProductRequestTypeApiModel> {

    override fun serialize(encoder: Encoder, value: ProductRequestTypeApiModel) {
        encoder.encodeString(value.requestStringName)
    }

    /**
     * Decoding never fails on an unknown string, because fromValue returns TEXT for anything it
     * does not recognise.
     */
    override fun deserialize(decoder: Decoder): ProductRequestTypeApiModel =
        ProductRequestTypeApiModel.fromValue(decoder.decodeString())

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ProductRequestTypeSerializer", PrimitiveKind.STRING)
}
