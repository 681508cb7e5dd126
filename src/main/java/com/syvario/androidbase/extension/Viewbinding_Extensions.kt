/*
 * Forwards visible, gone and invisible calls on a ViewBinding to its root view, using the
 * com.syvario.utils helpers.
 */
package com.syvario.androidbase.extension

import androidx.viewbinding.ViewBinding
import com.syvario.utils.gone
import com.syvario.utils.invisible
import com.syvario.utils.visible

fun ViewBinding.visible() = root.visible()
fun ViewBinding.gone() = root.gone()
fun ViewBinding.invisible() = root.invisible()
