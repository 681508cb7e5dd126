/*
 * Lets Room keep a list of InfluencerFashionStyle in one text column as a JSON array, encoded and
 * decoded with the default kotlinx Json instance.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.TypeConverter
import com.syvario.chatme.user.repository.InfluencerFashionStyle
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class InfluencerFashionStyleTypeConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toInfluencerFashionStyle(json: String): List<InfluencerFashionStyle> {
            // Text that is not a valid encoded list makes decoding throw rather than return an
            // empty list.
            return Json.decodeFromString(ListSerializer(InfluencerFashionStyle.serializer()), json)
        }

        @TypeConverter
        @JvmStatic
        fun fromInfluencerFashionStyle(fashionStyles: List<InfluencerFashionStyle>): String {
            // An empty list is stored as [] and decodes back to an empty list.
            return Json.encodeToString(ListSerializer(InfluencerFashionStyle.serializer()), fashionStyles)
        }
    }
}
