package com.syvario.components.cards

import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.syvario.utils.gone
import com.syvario.utils.visible

/**
 * Contravariant in T, so a controller written for a supertype also serves its subtypes.
 */
interface TopCaptionViewController<in T> {

    fun T.getTopCaptionView(): View
    fun T.getTopCaptionText(): String
    fun T.setTopCaptionText(text: String)
    fun T.setTopCaptionIconResource(@DrawableRes res: Int)

    fun T.showTopCaption() = getTopCaptionView().visible()
    fun T.hideTopCaption() = getTopCaptionView().gone()

    /**
     * Replaces any click listener already set on the caption view.
     */
    fun T.onTopCaptionClick(f: () -> Unit) = getTopCaptionView().setOnClickListener {
        f.invoke()
    }

    fun TypedArray.applyTopCaptionText(value: T)
    fun TypedArray.applyTopCaptionIcon(destinationView: ImageView)
}
