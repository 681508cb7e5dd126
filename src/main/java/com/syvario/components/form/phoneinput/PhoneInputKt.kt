/*
 * Defaults: a no-limit length marker, base padding in dp, and the disabled flag's alpha.
 */
package com.syvario.components.form.phoneinput

internal const val DEFAULT_LENGTH = -1
internal const val DEFAULT_CONTENT_PADDING = 64
internal const val TRANSPARENCY = 0.5f
