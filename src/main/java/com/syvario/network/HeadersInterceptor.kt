/*
 * Adds a JSON Content-Type and a User-Agent describing the app, device, screen, locale and time
 * zone to every request before passing it on.
 */
package com.syvario.network

import android.os.Build
import com.syvario.core.utils.PackageManager
import com.syvario.core.utils.ResourceManager
import java.util.Calendar
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor @Inject constructor(
    private val packageManager: PackageManager,
    private val resourceManager: ResourceManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("User-Agent", userAgent())
                .build()
        )
    }

    /**
     * Each appendln adds a newline that the final replace strips, so the parts join with no
     * separator. The parenthesis opened after the model closes at the start of the locale part,
     * e.g. App/12 (ModelAndroid 34Scale / 2400x1080)Locale / enRegion / USTimeZone / UTC.
     */
    private fun userAgent() = buildString {
        appendln("${packageManager.appName}/${packageManager.versionCode} (${Build.MODEL}")
        appendln("Android ${Build.VERSION.SDK_INT}")
        appendln("Scale / ${resourceManager.screenHeight}x${resourceManager.screenWidth}")
        appendln(")Locale / ${resourceManager.locale.language}")
        appendln("Region / ${resourceManager.locale.country}")
        appendln("TimeZone / ${Calendar.getInstance().timeZone.id}")
    }.trimIndent().replace("\n", "")
}
