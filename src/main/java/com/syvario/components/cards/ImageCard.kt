package com.syvario.components.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.components.databinding.CardImageBinding
import com.syvario.utils.setImageUrl

class ImageCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.imageCardStyle, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflates views to the root layout of the card
     */
    private val binding: CardImageBinding = CardImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Input data
     */
    private var data: Data = Data()

    /**
     * Sets image url to image view
     * @param url image url
     * @param placeholder drawable resource to use as placeholder
     * @param error drawable resource to use as an error image
     */
    fun setImageUrl(url: String, @DrawableRes placeholder: Int? = null, @DrawableRes error: Int? = null) {
        // This does not update data, so getData keeps returning the last value passed to setData.
        binding.image.setImageUrl(url, placeholder, error)
    }

    /**
     * Image click callback
     */
    var onImageClick: (() -> Unit)? = null

    /**
     * Getter for data that the image card view gets
     */
    fun getData() = data

    /**
     * Setter to set data to the image card view
     */
    fun setData(value: Data) = with(binding) {
        // The value is stored before the load starts, so getData returns exactly what was passed,
        // whatever the outcome of the image request.
        this@ImageCard.data = value
        image.setImageUrl(this@ImageCard.data.imageUrl, this@ImageCard.data.placeHolder, this@ImageCard.data.error)
    }
}
