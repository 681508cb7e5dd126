/*
 * Keeps a whole list of ImageCatalog values in one text column as a JSON array, using the default
 * Json instance of kotlinx.serialization in both directions.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import com.syvario.chatme.image.model.ImageCatalog

import kotlin.jvm.JvmStatic

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ImageCatalogListTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromImagesListToJson(imageCatalog: List<ImageCatalog>): String {
            return Json.encodeToString(
                ListSerializer(ImageCatalog.serializer()),
                imageCatalog
            )
        }

        @JvmStatic
        @TypeConverter
        fun toImagesListFromJson(imageCatalog: String): List<ImageCatalog> {
            // The default Json rejects malformed text and keys ImageCatalog doesn't declare, so
            // stored text must match its current serial form or reading the row throws.
            return Json.decodeFromString(
                ListSerializer(ImageCatalog.serializer()),
                imageCatalog
            )
        }
    }
}
