/*
 * Gives a loading placeholder for card content by filling a SkeletonView with its layout.
 */
package com.syvario.components.cards.skeletons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syvario.components.R
import com.syvario.components.skeleton.SkeletonView

class CardContentSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : SkeletonView(context, attrs, defStyleRes) {

    init {
        // Attaches the inflated layout as children of this view, so the skeleton shows it straight
        // away.
        LayoutInflater.from(context).inflate(R.layout.card_content_skeleton, this, true)
    }

}
