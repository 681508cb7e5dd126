/*
 * Lets Room store BigDecimal columns as text and parse them back, so the exact digits and scale
 * survive the round trip instead of passing through a floating type.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

internal class BigDecimalTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromBigDecimal(value: BigDecimal): String = value.toString()

        @TypeConverter
        @JvmStatic
        fun toBigDecimal(value: String): BigDecimal = value.toBigDecimal()
    }
}
