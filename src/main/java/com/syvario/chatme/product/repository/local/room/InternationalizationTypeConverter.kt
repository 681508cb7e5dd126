/*
 * Maps a nullable Internationalization to and from a JSON text column, so the column may hold
 * NULL.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import com.syvario.core.model.Internationalization

import kotlin.jvm.JvmStatic

import kotlinx.serialization.json.Json

internal class InternationalizationTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromJson(json: String?): Internationalization? {
            // A NULL column gives null without parsing; any other text must be valid JSON for
            // Internationalization or decoding throws.
            return json?.let { Json.decodeFromString(Internationalization.serializer(), it) }
        }

        @JvmStatic
        @TypeConverter
        fun toJson(internationalization: Internationalization?): String? {
            // Null becomes a SQL NULL rather than the JSON literal null, which keeps this method
            // and fromJson symmetric.
            return internationalization?.let {
                Json.encodeToString(
                    Internationalization.serializer(),
                    it
                )
            }
        }
    }
}
