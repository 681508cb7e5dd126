/*
 * Declares navigation from visual search to the text search screen.
 */
package com.syvario.chatme.productui.navigation

import androidx.fragment.app.Fragment
import com.syvario.androidbase.navigation.Router

interface VisualSearchRouter : Router {

    fun openTextSearch(fragment: Fragment)
}
