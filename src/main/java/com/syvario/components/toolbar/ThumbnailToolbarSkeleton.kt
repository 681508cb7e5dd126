/*
 * A placeholder form of the thumbnail toolbar built on SkeletonToolbar, which inflates its own
 * layout into itself and exposes only a title.
 */
package com.syvario.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.databinding.ThumbnailToolbarSkeletonBinding
import com.syvario.components.skeleton.SkeletonToolbar

class ThumbnailToolbarSkeleton constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : SkeletonToolbar(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding = ThumbnailToolbarSkeletonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initial empty value is never pushed to the view, so the layout's own text shows until
     * the first assignment.
     */
    var title: String = ""
        set(value) {
            binding.customTitle.text = value
            field = value
        }
}
