/*
 * Models that supply their own DiffUtil item callback, so list adapters can diff them.
 */
package com.syvario.androidbase.utils

import androidx.recyclerview.widget.DiffUtil

interface DiffUtilUIModel<T> {
    fun diffModelCallback(): DiffUtil.ItemCallback<T>

}
