/*
 * Resolves one of three text sources to a String: literal text first, then a formatted resource,
 * then a plain resource id.
 */
package com.syvario.androidbase.utils

import android.content.Context

data class TextWrapper(
    private val resId: Int? = null,
    private val text: String? = null,
    private val parametrizedString: Pair<Int,Array<String>>? = null
) {
    fun getText(context: Context? = null) : String {
        val textBySId: String? = text
            ?: parametrizedString?.let { context?.getString(it.first, *it.second) }
        val strSId: String? = textBySId
            ?: resId?.let { context?.getString(it) }
        // Empty when nothing resolves, such as a resource id given without a context.
        return strSId ?: ""
    }
}
