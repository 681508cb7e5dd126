/*
 * Generic contract that turns optional Bundle arguments into nullable typed navigation data.
 */
package com.syvario.chatme.navigation

import android.os.Bundle

interface NavigationBundleHandler<T> {

    fun getNavigationData(arguments: Bundle?): T?

}
