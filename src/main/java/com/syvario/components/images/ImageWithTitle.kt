/*
 * Card view showing an image and a title with a button-or-caption footer. data is stored and
 * copied into the image and title views on assignment, while footer has no backing field and reads
 * or writes the footer child directly. The footer's button click is forwarded to onButtonClick,
 * read at click time so it can be set after construction.
 */
package com.syvario.components.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.syvario.components.R
import com.syvario.components.button.ButtonOrCaptionFooter
import com.syvario.utils.setImageUrl

class ImageWithTitle : FrameLayout {

    var onButtonClick: (() -> Unit)? = null

    data class Data(
        val title: String = "",
        val imageUrl: String = "",
        val placeHolder: Int? = null
    )

    var data: Data = Data()
        set(value) {
            field = value
            with(findViewById<ImageView>(R.id.image)) {
                setImageUrl(value.imageUrl, value.placeHolder, value.placeHolder)
            }
            findViewById<TextView>(R.id.title).text = value.title
        }

    var footer: ButtonOrCaptionFooter.Footer
        get() = with(findViewById<ButtonOrCaptionFooter>(R.id.footerView)) {
            footer
        }
        set(value) {
            with(findViewById<ButtonOrCaptionFooter>(R.id.footerView)) {
                footer = value
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context)
        findViewById<ButtonOrCaptionFooter>(R.id.footerView).onButtonClick = {
            onButtonClick?.invoke()
        }
    }

    private fun inflate(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_imagewithtitle, this, true)
        with(findViewById<ImageView>(R.id.image)) {
            // Clips the image's drawing to its outline, which by default follows the view's
            // background shape.
            clipToOutline = true
        }
    }

}
