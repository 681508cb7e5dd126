/*
 * Lets an AppCompatActivity run one lambda when its intent's "is_deep_link_flag" extra is true,
 * and otherwise an optional fallback, returning null when there is no fallback.
 */
package com.syvario.chatme.navigation

import androidx.appcompat.app.AppCompatActivity

interface ManagementDeepLinkData {

    fun <T> AppCompatActivity.managementDeepLinkOrElse(callback: () -> T?, fallback: (() -> T?)? = null): T? {
        val isDeepLinkFlow = intent.getBooleanExtra("is_deep_link_flag", false)
        return when {
            isDeepLinkFlow -> callback()
            else -> fallback?.invoke()
        }
    }

}
