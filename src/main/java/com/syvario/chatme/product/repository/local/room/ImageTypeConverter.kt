/*
 * Persists a list of strings as one JSON array column, for example listOf("a", "b") is written as
 * the text ["a","b"] and parsed back into the same two-element list.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import kotlin.jvm.JvmStatic

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ImageTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromImagesListToJson(imagesList: List<String>): String {
            return Json.encodeToString(
                ListSerializer(String.serializer()),
                imagesList
            )
        }

        /**
         * An empty list is written as [] and read back as an empty list; any text that isn't a
         * JSON array of strings makes decoding throw when the row is read.
         */
        @JvmStatic
        @TypeConverter
        fun toImagesListFromJson(imagesJson: String): List<String> {
            return Json.decodeFromString(
                ListSerializer(String.serializer()),
                imagesJson
            )
        }
    }
}
