/*
 * Converts an Average to and from JSON text with the default kotlinx Json instance so Room can
 * keep it in one text column; a null value maps to null both ways.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.TypeConverter
import com.syvario.core.model.Average
import kotlinx.serialization.json.Json

class AverageTypeConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toMoneyFromJson(averageJson: String?): Average? {
            return averageJson?.let { Json.decodeFromString(Average.serializer(), it) }
        }

        @TypeConverter
        @JvmStatic
        fun fromAverageToJson(average: Average?): String? {
            return average?.let { Json.encodeToString(Average.serializer(), it) }
        }
    }
}
