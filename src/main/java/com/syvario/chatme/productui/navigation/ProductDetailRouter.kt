/*
 * Declares the navigation actions a product detail screen needs: opening a URL from an activity
 * and opening a visual result for a product image.
 */
package com.syvario.chatme.productui.navigation

import android.app.Activity

import androidx.fragment.app.Fragment

import com.syvario.androidbase.navigation.Router
import com.syvario.chatme.analytics.model.PageName

interface ProductDetailRouter : Router {
    fun openUrl(activity: Activity, url: String)
    fun openVisualResult(
        fragment: Fragment,
        productId: String,
        imageIndex: Int,
        selectedBound: Int,
        pageName: PageName?,
    )
}
