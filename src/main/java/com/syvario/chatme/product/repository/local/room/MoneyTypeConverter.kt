/*
 * Serialises nullable Money values to JSON text and back, passing null straight through in both
 * directions.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import com.syvario.core.model.Money

import kotlin.jvm.JvmStatic

import kotlinx.serialization.json.Json

internal class MoneyTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromMoneyToJson(money: Money?): String? {
            return money?.let { Json.encodeToString(Money.serializer(), it) }
        }

        @JvmStatic
        @TypeConverter
        fun toMoneyFromJson(moneyJson: String?): Money? {
            // Decoding throws on text that doesn't match Money's serial form, which surfaces when
            // Room reads the row.
            return moneyJson?.let { Json.decodeFromString(Money.serializer(), it) }
        }
    }
}
