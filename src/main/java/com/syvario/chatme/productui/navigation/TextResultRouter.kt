/*
 * Declares where a text results page can navigate to. It can open a visual result on one product
 * image and bound, or a product detail with an optional search id. It can also open the text
 * search screen, either empty or prefilled with a query.
 */
package com.syvario.chatme.productui.navigation

import androidx.fragment.app.Fragment
import com.syvario.androidbase.navigation.Router
import com.syvario.chatme.analytics.model.PageName
import com.syvario.keychain.model.UUID

interface TextResultRouter : Router {

    fun openVisualResult(
        fragment: Fragment,
        productId: String,
        imageIndex: Int,
        selectedBound: Int,
        pageName: PageName?,
    )

    fun openProductDetail(
        fragment: Fragment,
        productId: String,
        searchId: UUID?,
    )

    fun openTextSearch(fragment: Fragment)

    fun openTextSearch(
        fragment: Fragment,
        searchText: String,
    )
}
