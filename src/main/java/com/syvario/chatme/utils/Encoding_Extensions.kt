/*
 * Android Base64 helpers; the OrDefault variant turns a decode failure into a fallback string
 * supplied by the caller.
 */
package com.syvario.chatme.utils

import android.util.Base64
import kotlin.text.Charsets

fun String.getDecodeBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)

fun String.decodeBase64OrDefault(callback: () -> String) =
    try {
        String(this.getDecodeBase64(), Charsets.UTF_8)
    } catch (ex: IllegalArgumentException) {
        callback()
    }
