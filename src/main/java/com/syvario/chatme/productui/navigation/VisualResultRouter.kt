/*
 * Declares navigation from a visual result to another visual result on a chosen image and bound,
 * or to a product detail with an optional search id.
 */
package com.syvario.chatme.productui.navigation

import androidx.fragment.app.Fragment
import com.syvario.androidbase.navigation.Router
import com.syvario.chatme.analytics.model.PageName
import com.syvario.keychain.model.UUID

interface VisualResultRouter : Router {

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
}
