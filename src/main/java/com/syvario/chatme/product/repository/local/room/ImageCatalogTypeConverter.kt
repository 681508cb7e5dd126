/*
 * Stores a single ImageCatalog as one JSON object string and decodes it back, the one-value
 * counterpart of the list converter.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import com.syvario.chatme.image.model.ImageCatalog

import kotlin.jvm.JvmStatic

import kotlinx.serialization.json.Json

class ImageCatalogTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun toJson(imageCatalog: ImageCatalog): String {
            return Json.encodeToString(ImageCatalog.serializer(), imageCatalog)
        }

        /**
         * Both directions take non-null types, so this converter only covers ImageCatalog columns
         * that can't be NULL.
         */
        @JvmStatic
        @TypeConverter
        fun fromJson(imageCatalog: String): ImageCatalog {
            return Json.decodeFromString(ImageCatalog.serializer(), imageCatalog)
        }
    }
}
