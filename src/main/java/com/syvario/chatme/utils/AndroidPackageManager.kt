/*
 * Supplies the app label and fixed version values through the core PackageManager interface,
 * reading the label from the Android package manager on each access.
 */
package com.syvario.chatme.utils

import android.content.Context
import com.syvario.core.utils.PackageManager

class AndroidPackageManager(private val context: Context) : PackageManager {
    override val appName: String
        get() = try {
            context.packageManager
                .let {
                    it.getApplicationLabel(
                        it.getApplicationInfo(
                            context.packageName,
                            android.content.pm.PackageManager.GET_META_DATA
                        )
                    )
                } as String
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            "unknownCategory"
        }
    override val versionCode: Int
        get() = 165175995
    override val versionName: String
        get() = "4.6.0"
}
