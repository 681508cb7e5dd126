/*
 * Intent helpers that check whether any activity can handle an intent and build a view intent for
 * a URL.
 */
package com.syvario.androidbase.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

fun Intent.resolve(packageManager: PackageManager) = resolveActivity(packageManager) != null

fun buildUrlIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
