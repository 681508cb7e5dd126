/*
 * Interface supplying the current locale and the screen width and height.
 */
package com.syvario.core.utils

import java.util.Locale

interface ResourceManager {
    val locale: Locale
    val screenWidth: Int
    val screenHeight: Int
}
