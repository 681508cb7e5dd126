package com.syvario.core.model

enum class ImageSize(val value: String) {
    XS("160"),
    S("320"),
    M("480"),
    L("640"),
    XL("960"),
    XXL("1440"),
    UNKNOWN("-1"); // used for errors on calculation rather than an actual image size

    companion object {
        const val TAG = "ImageSize"
        /**
         * An unmatched string maps to UNKNOWN instead of throwing.
         */
        fun fromValue(serializedValue: String): ImageSize = values().firstOrNull { it.value.equals(serializedValue, ignoreCase = true) } ?: UNKNOWN
    }

    /**
     * This multiplies the width rather than adding: S + 3 gives "960", so XL; L + 3 gives "1920",
     * which matches no entry, so L itself is returned.
     */
    operator fun plus(value: Int) = (this.value.toInt() * value).toString().let { fromValue(it).let { v -> if(v == UNKNOWN) this else v } }
}
