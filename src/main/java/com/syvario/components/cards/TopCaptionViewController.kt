/*
 * Extension members over a host type T that expose a top caption's view, text and icon, with
 * default show, hide and click handling built on that view.
 */
package com.syvario.components.cards

import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.syvario.utils.gone
import com.syvario.utils.visible

interface TopCaptionViewController<in T> {

    val T.topCaptionView: View
    var T.topCaptionText: String
    fun T.setTopCaptionIconResource(@DrawableRes res: Int)

    fun T.showTopCaption() = topCaptionView.visible()
    fun T.hideTopCaption() = topCaptionView.gone()

    /**
     * Each click calls f with no arguments and replaces any listener already on the caption view.
     */
    fun T.onTopCaptionClick(f: () -> Unit) = topCaptionView.setOnClickListener {
        f.invoke()
    }

    fun TypedArray.applyTopCaptionText(value: T)
    fun TypedArray.applyTopCaptionIcon(destinationView: ImageView)
}
