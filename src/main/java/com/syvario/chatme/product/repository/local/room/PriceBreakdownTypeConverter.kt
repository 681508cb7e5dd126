/*
 * Turns a nullable PriceBreakdown into JSON text for a single column and rebuilds it on read, with
 * null mapped to NULL and back.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import com.syvario.core.model.PriceBreakdown

import kotlin.jvm.JvmStatic

import kotlinx.serialization.json.Json

class PriceBreakdownTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromPriceBreakdownToJson(priceBreakdown: PriceBreakdown?): String? {
            return priceBreakdown?.let { Json.encodeToString(PriceBreakdown.serializer(), it) }
        }

        @TypeConverter
        @JvmStatic
        fun toPriceBreakdownFromJson(pricesJson: String?): PriceBreakdown? {
            // The whole breakdown lives in one string, so it can't be queried by its parts in SQL
            // and must decode as a complete PriceBreakdown.
            return pricesJson?.let { Json.decodeFromString(PriceBreakdown.serializer(), it) }
        }
    }
}
