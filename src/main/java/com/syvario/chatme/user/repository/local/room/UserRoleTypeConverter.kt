/*
 * Lets Room store a UserRole as its enum name and read it back from text, case-insensitively.
 */
package com.syvario.chatme.user.repository.local.room

import androidx.room.TypeConverter
import com.syvario.chatme.user.model.UserRole

class UserRoleTypeConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toUserRole(role: String): UserRole {
            // Matching is on the lowercased text, so a stored name such as PERSON reads back as
            // PERSON; handy also maps to PERSON, billionaire to COMPANY, and any other text to
            // UNKNOWN.
            return when(role.toLowerCase()) {
                "person" -> {
                    UserRole.PERSON
                }
                "handy" -> {
                    UserRole.PERSON
                }
                "company" -> {
                    UserRole.COMPANY
                }
                "billionaire" -> {
                    UserRole.COMPANY
                }
                else -> UserRole.UNKNOWN
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromUserRole(role: UserRole): String {
            return role.name
        }
    }
}
