/*
 * Product types with their serialized names; both link types count as links, and an unknown name
 * parses as STANDARD.
 */
package com.syvario.chatme.product.model

enum class ProductType(val serlializedName: String) {
    STANDARD("standard"),
    EMBEDDED("embedded"),
    LINK("link"),
    LINK_PUBLIC("public_link");

    fun isLink() = this == LINK || this == LINK_PUBLIC

    companion object {
        fun fromSerializedName(serializedName: String) =
            values().find { value -> value.serlializedName == serializedName } ?: STANDARD
    }
}
