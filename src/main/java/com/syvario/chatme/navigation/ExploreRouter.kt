/*
 * Router contract for opening the product filter composer from a Fragment.
 */
package com.syvario.chatme.navigation

import androidx.fragment.app.Fragment
import com.syvario.androidbase.navigation.Router

interface ExploreRouter : Router {

    fun openProductFilterComposer(fragment: Fragment)

}
