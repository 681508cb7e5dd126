/*
 * Reads product detail arguments from a navigation bundle; the product id is required and the
 * search id is optional.
 */
package com.syvario.chatme.productui.navigation

import android.os.Bundle
import android.os.Parcelable

import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.keychain.model.UUID

class ProductDetailBundleHandler : NavigationBundleHandler<ProductDetailNavigationData> {
    override fun getNavigationData(arguments: Bundle?): ProductDetailNavigationData? {
        if (arguments == null) return null
        // A missing SEARCH_ID, or a parcelable of another type, leaves searchId null instead of
        // failing.
        val searchId = arguments.getParcelable<Parcelable>("SEARCH_ID") as? UUID
        val productId = arguments.getString("PRODUCT_ID") ?: return null
        return ProductDetailNavigationData(productId, searchId)
    }
}
