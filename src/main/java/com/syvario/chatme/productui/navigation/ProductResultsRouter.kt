/*
 * Declares the navigation out of product results: to a product detail with an optional search id,
 * or to text search.
 */
package com.syvario.chatme.productui.navigation

import androidx.fragment.app.Fragment

import com.syvario.androidbase.navigation.Router
import com.syvario.keychain.model.UUID

interface ProductResultsRouter : Router {
    fun openProductDetail(fragment: Fragment, productId: String, searchId: UUID?)
    fun openTextSearch(fragment: Fragment)
}
