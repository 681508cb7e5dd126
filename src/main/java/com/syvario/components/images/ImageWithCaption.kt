/*
 * Displays one image loaded from a URL together with a caption text, by inflating its layout into
 * this ConstraintLayout. Assigning a Data value pushes the URL, placeholder and caption into the
 * child views.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.setImageUrl

class ImageWithCaption @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.imagewithcaption, this, true)
        // Clipping to the outline makes the image take the shape of the view's outline, such as a
        // rounded background, instead of drawing past it.
        findViewById<ImageView>(R.id.image).clipToOutline = true
    }

    var data: Data = Data()
        set(value) {
            field = value

            // The same placeholder resource is passed as both drawable arguments, and it may be
            // null.
            findViewById<ImageView>(R.id.image).setImageUrl(value.imageUrl, value.placeHolder, value.placeHolder)
            findViewById<TextView>(R.id.captionTextView).text = value.caption
        }

    /**
     * Every field has a default, so Data() gives an empty caption, an empty URL and no
     * placeholder.
     */
    data class Data (
            val caption: String = "",
            val imageUrl: String = "",
            @DrawableRes
            val placeHolder: Int? = null
    )
}
