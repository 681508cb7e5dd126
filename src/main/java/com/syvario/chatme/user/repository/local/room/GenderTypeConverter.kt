/*
 * Lets Room keep a Gender as its string value: writing stores gender.value, and reading hands the
 * stored text back to Gender.fromValue.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.TypeConverter
import com.syvario.chatme.user.repository.Gender

class GenderTypeConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toGender(gender: String): Gender {
            return Gender.fromValue(gender)
        }

        @TypeConverter
        @JvmStatic
        fun fromGender(gender: Gender): String {
            return gender.value
        }
    }
}
