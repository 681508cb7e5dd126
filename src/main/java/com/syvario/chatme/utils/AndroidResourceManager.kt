package com.syvario.chatme.utils

import android.content.Context
import com.syvario.core.utils.ResourceManager
import java.util.Locale

/**
 * Reads the locale and the screen size (in pixels) from the context's current configuration, at
 * each access.
 */
class AndroidResourceManager(private val context: Context) : ResourceManager {
    override val locale: Locale
        get() = context.resources.configuration.locales[0]
    override val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels
    override val screenHeight: Int
        get() = context.resources.displayMetrics.heightPixels
}
