/*
 * Maps each ProductType to a fixed lowercase string; because the when is used as a value, adding
 * an unmapped enum entry fails to compile.
 */
package com.syvario.chatme.product.analytics

import com.syvario.chatme.product.model.ProductType

val ProductType.analyticsSerializedName
    get() = when (this) {
        ProductType.STANDARD -> "standard"
        ProductType.LINK -> "private_link"
        ProductType.LINK_PUBLIC -> "public_link"
        ProductType.EMBEDDED -> "embedded"
    }
