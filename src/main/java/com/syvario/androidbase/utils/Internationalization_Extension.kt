/*
 * Looks up this label's key, with its fallback, through the context. A null context gives null.
 */
package com.syvario.androidbase.utils

import android.content.Context
import com.syvario.androidbase.extension.getStringByResourceId
import com.syvario.core.model.Internationalization

fun Internationalization.buildLabel(context: Context?): String? {
    return context?.getStringByResourceId(this.key, this.fallback)
}
