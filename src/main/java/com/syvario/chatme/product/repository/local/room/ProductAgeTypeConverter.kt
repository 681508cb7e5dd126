/*
 * Stores a product Age as its value string and rebuilds it through Age.fromValue, keeping null as
 * null.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import com.syvario.chatme.product.model.Age

import kotlin.jvm.JvmStatic

class ProductAgeTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toProductAge(productAge: String?): Age? {
            // The round trip relies on Age.fromValue accepting every string that value can
            // produce.
            return productAge?.let { Age.fromValue(it) }
        }

        @TypeConverter
        @JvmStatic
        fun fromProductAge(productAge: Age?): String? {
            return productAge?.value
        }
    }
}
