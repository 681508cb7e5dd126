/*
 * App version code, nullable version name and nullable app name.
 */
package com.syvario.core.utils

interface PackageManager {
    val versionCode: Int
    val versionName: String?
    val appName: String?
}
