package com.syvario.chatme.product.repository.local.room

import androidx.room.TypeConverter
import com.syvario.keychain.model.UUID

/**
 * Stores a UUID as its value string; null passes through as SQL NULL.
 */
class UUIDValueConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromUUID(uuid: UUID?): String? = uuid?.value

        @TypeConverter
        @JvmStatic
        fun toUUID(value: String?): UUID? = value?.let { UUID(it) }
    }
}
