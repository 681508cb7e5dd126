/*
 * Color helpers that scale the alpha of a packed ARGB color and read a color from a theme
 * attribute.
 */
package com.syvario.androidbase.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

private const val HALF_TRANSPARENT = 0.5F

@ColorInt
fun @receiver:ColorInt Int.withTransparency(ratio: Float = HALF_TRANSPARENT): Int {
    // Only alpha changes, and it is rounded. Alpha 255 with ratio 0.5 gives 127.5, which rounds to
    // 128. Red, green and blue stay as they are.
    return Color.argb(
        (Color.alpha(this) * ratio).roundToInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
}

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    // data holds the color when the attribute resolves to a color value. A caller can pass its own
    // TypedValue to reuse it.
    return typedValue.data
}
