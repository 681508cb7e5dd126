/*
 * Lets Room keep a list of InfluencerStyleGender in one text column as a JSON array, using the
 * default kotlinx Json instance in both directions.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.TypeConverter
import com.syvario.chatme.user.repository.InfluencerStyleGender
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class InfluencerStyleGenderTypeConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toInfluencerStyleGender(json: String): List<InfluencerStyleGender> {
            // The column is non-null here, and stored text that does not decode as such a list
            // makes this throw.
            return Json.decodeFromString(ListSerializer(InfluencerStyleGender.serializer()), json)
        }

        @TypeConverter
        @JvmStatic
        fun fromInfluencerStyleGender(influencerStyleGenders: List<InfluencerStyleGender>): String {
            // Element order is kept, so a round trip returns an equal list; an empty list becomes
            // [].
            return Json.encodeToString(ListSerializer(InfluencerStyleGender.serializer()), influencerStyleGenders)
        }
    }
}
