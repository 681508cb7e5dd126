/*
 * Skeleton placeholder view that inflates the image-veil skeleton layout into itself at
 * construction, so the base SkeletonView gets that layout's children as its own content.
 */
package com.syvario.components.images.skeletons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.R
import com.syvario.components.skeleton.SkeletonView

class ImageVeilSkeleton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : SkeletonView(
    context,
    attrs,
    defStyleRes
) {
    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_imageveil_skeleton,
            this,
            true
        )
    }
}
