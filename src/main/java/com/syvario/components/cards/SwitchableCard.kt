/*
 * A card with an image and a toggle button, where checking the toggle dims the image to 0.4 alpha
 * and unchecking restores it to 1.0. Construction inflates the layout, reads the shared Card
 * attributes and then this card's icon and image from the theme, and wires the listeners. A tap on
 * the toggle passes its state to onIconClickListener. A tap anywhere on the root layout flips the
 * toggle and passes the new state to onSwitchableCardClickListener. Remote images load into the
 * same image view.
 */
package com.syvario.components.cards

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.load.engine.GlideException
import com.syvario.components.R
import com.syvario.components.databinding.CardSwitchableCardBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.setImageUrl

class SwitchableCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchableCardStyle, defStyleRes: Int = 0
) : Card(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the layout is inflated and attached before attribute
     * parsing sets icon and image.
     */
    private val binding: CardSwitchableCardBinding =
        CardSwitchableCardBinding.inflate(LayoutInflater.from(context), this, true)

    var onIconClickListener: ((Boolean) -> Unit)? = null
    var onSwitchableCardClickListener: ((Boolean) -> Unit)? = null

    init {
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
        initSwitchableCardAttrs(context, attrs, defStyleAttr, defStyleRes)
        initListeners()
    }

    var image: Drawable
        get() = binding.image.drawable
        set(drawable) {
            binding.image.setImageDrawable(drawable)
        }

    var icon: Drawable
        get() = binding.toggleButton.background
        set(icon) {
            binding.toggleButton.background = icon
        }

    /**
     * The checked-change listener reacts to this change and updates the image alpha, but neither
     * click callback is invoked.
     */
    fun setChecked(checked: Boolean) {
        binding.toggleButton.isChecked = checked
    }

    private fun initSwitchableCardAttrs(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int, defStyleRes: Int
    ) {

        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs, R.styleable.SwitchableCard, defStyleAttr, defStyleRes
            )
        typedArray.applyAndRecycle {
            // An attribute missing from both the XML and the style yields null, which keeps the
            // drawable the layout already had.
            getDrawable(R.styleable.SwitchableCard_switchableCard_icon)?.let { icon = it }
            getDrawable(R.styleable.SwitchableCard_switchableCard_image)?.let { image = it }
        }
    }

    private fun initListeners() {
        // This also handles changes made through setChecked, so the image alpha follows the toggle
        // however its state changes.
        binding.toggleButton.setOnCheckedChangeListener { _, _ ->
            onCheckedChanged()
        }

        binding.toggleButton.setOnClickListener {
            onIconClickListener?.invoke(binding.toggleButton.isChecked)
        }

        // For example, with the toggle unchecked, a tap on the card checks it, sets the image
        // alpha to 0.4 and passes true to the callback.
        binding.rootLayout.setOnClickListener {
            binding.toggleButton.apply {
                isChecked = !isChecked
                onCheckedChanged()
            }
            onSwitchableCardClickListener?.invoke(binding.toggleButton.isChecked)
        }
    }

    /** Dims the image while the toggle is checked. */
    private fun onCheckedChanged() {
        val isChecked = binding.toggleButton.isChecked
        if (isChecked) {
            binding.image.alpha = SELECTED_IMAGE_ALPHA
        } else if (!isChecked) {
            binding.image.alpha = DEFAULT_IMAGE_ALPHA
        }
    }

    override fun setImageUrl(
        url: String,
        placeholder: Int?,
        error: Int?,
        onLoadFailed: ((e: GlideException) -> Unit)?,
        onResourceReady: ((bitmap: Bitmap) -> Unit)?,
        onLoadSuccess: (() -> Unit)?
    ) {
        binding.image.setImageUrl(
            url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess
        )
    }

    companion object {
        private const val SELECTED_IMAGE_ALPHA = 0.4f
        private const val DEFAULT_IMAGE_ALPHA = 1.0f
    }
}
