/*
 * Lets Room store a product Gender as its string value in one column.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter
import com.syvario.chatme.product.model.Gender

class ProductGenderTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromProductGender(productGender: Gender?): String? {
            // A null Gender is stored as a null column.
            return productGender?.value
        }

        @TypeConverter
        @JvmStatic
        fun toProductGender(productGender: String?): Gender? {
            // A null column stays null; any other string is resolved by Gender.fromValue.
            return productGender?.let { Gender.fromValue(it) }
        }
    }
}
