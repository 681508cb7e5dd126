/*
 * Resolves a theme attribute, following references, and returns its raw data as a color int.
 */
package com.syvario.androidbase.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.themeColor(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}
