/*
 * Shows a card view built from an inflated CardVisualSearchBinding: an image area with tappable
 * bounds, a profile image, a title, an optional description and a more-options button.
 * Construction inflates the layout, captures the child views, applies the shared card attributes
 * and then the card-specific ones, and finally wires the listeners. Assigning data pushes the
 * image URL, bounds and load callbacks into the image area and routes its bound clicks to
 * onAnimatedBoundClicked. The animation calls share one status held by the image area: animateAll
 * moves it from NoInit to InProgress and records a start time, which
 * cancelAnimationOnWaitingInternal then checks.
 */
package com.syvario.components.cards

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.imageview.ShapeableImageView
import com.syvario.components.R
import com.syvario.components.databinding.CardVisualSearchBinding
import com.syvario.components.images.ImageBoundsAnimated
import com.syvario.androidbase.utils.animation.DispatchAnimationStatus
import com.syvario.utils.GuidedPointerController
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.setImageUrl

class VisualSearchCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.visualSearchCardStyle,
    defStyleRes: Int = 0
) : Card(context, attrs, defStyleAttr), CardViewController<VisualSearchCard> by VisualSearchCardViewController() {
    private val binding:CardVisualSearchBinding
    var description: String
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
        }
    val cardLayout: ConstraintLayout
    val profileImageLayout: ShapeableImageView
    val titleLayout: TextView
    /**
     * The property initializer does not run this setter, so the description keeps the visibility
     * given by the inflated layout until this property is assigned.
     */
    var descriptionVisible: Boolean = DEFAULT_DESCRIPTION_VISIBLE
        set(value) {
        field = value
            binding.description.visibility = if (field) View.VISIBLE else View.GONE
    }

    /**
     * Epoch milliseconds recorded by animateAll; 0 means no start time has been recorded.
     */
    private var initAnimationTime:Long = 0
    var onMoreOptionsClickListener:(() -> Unit)? = null

    companion object {
      private const val DEFAULT_DESCRIPTION_VISIBLE = false
      private val DEFAULT_START_BUTTON_ICON = R.drawable.ic_search_similars_padding
        val defaultIcon = R.drawable.ic_bound
      private const val ANIMATION_CANCELABLE_INTERVAL = 1000L
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view. The binding must exist before the view fields
        // below are set and before the attribute setup, because both go through it.
        binding = CardVisualSearchBinding.inflate(inflater, this, true)
        cardLayout = binding.imageLayout.imageContainer
        profileImageLayout = binding.profileImage
        titleLayout = binding.title
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
        initVisualSearchCardAttrs(context,attrs,defStyleAttr, defStyleRes)
        initListeners()
    }


    data class Data(val imageUrl: String = "", var icon:Int = defaultIcon, val bounds: List<GuidedPointerController.Bound> = listOf(), val onLoadFailed: ((GlideException) -> Unit)? = null, val onResourceReady: ((Bitmap) -> Unit)? = null, val onLoadSuccess: (() -> Unit)? = null)
    var data: Data = Data()
        set(value) {
            field = value
            /**
             * The code reads data only after field is assigned, so the values passed on are the
             * new ones.
             */
            binding.imageLayout.data = ImageBoundsAnimated.Data(
                data.imageUrl,
                bounds = data.bounds,
                onLoadFailed = data.onLoadFailed,
                onLoadSuccess = data.onLoadSuccess,
                onResourceReady = data.onResourceReady)
            binding.imageLayout.onBoundClick = {
                id, resId, view -> onAnimatedBoundClicked?.invoke(id, resId, view.alpha != 0F)
            }
        }


    private fun initVisualSearchCardAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.VisualSearchCard, defStyleAttr, defStyleRes
        ).applyAndRecycle {
            val descriptionText = getString(R.styleable.VisualSearchCard_visualSearchCard_description_text)
            // The description is written only when the attribute is present; otherwise the text
            // from the layout stays.
            if (descriptionText != null) {
                this@VisualSearchCard.description = descriptionText
            }

            val drawable = getDrawable(R.styleable.VisualSearchCard_visualSearchCard_profile_image)
            // This runs even when the attribute is absent. In that case drawable is null and the
            // profile image is cleared.
            profileImageLayout.setImageDrawable(drawable)

            val startButtonText = getString(R.styleable.VisualSearchCard_visualSearchCard_start_actionbutton_text)
            if (startButtonText != null) {
                this@VisualSearchCard.setStartButtonText(startButtonText)
            }

            // When the attribute is missing, the icon falls back to DEFAULT_START_BUTTON_ICON.
            val actionBtnIcon = getResourceId(R.styleable.VisualSearchCard_visualSearchCard_start_actionbutton_icon, DEFAULT_START_BUTTON_ICON)
            this@VisualSearchCard.setStartButtonIconResource(actionBtnIcon)
        }
    }

    private fun initListeners() {
        binding.moreOptions.setOnClickListener {
            onMoreOptionsClickListener?.also {
                it()
            }
        }
    }


    var onAnimatedBoundClicked:((id: String, drawableIcon:Int, selected: Boolean)->Unit)? = null

    /**************************
     * Instrumental functions *
     * ************************/
    fun initBounds() {
        this.cancelAnimation()
        binding.imageLayout.initializePoints()
    }

    fun animateAll() {
        // The animation starts only from NoInit, so repeated calls while it is in progress neither
        // restart it nor move its start time.
        if (binding.imageLayout.isAnimationHandled == DispatchAnimationStatus.NoInit) {
            binding.imageLayout.isAnimationHandled = DispatchAnimationStatus.InProgress
            initAnimationTime = System.currentTimeMillis()
            this.initAnimation()
        }
    }

    fun cancelAnimationOnWaitingInternal() {
        if (binding.imageLayout.isAnimationHandled != DispatchAnimationStatus.NoInit) {
            val diffTime = System.currentTimeMillis() - this.initAnimationTime
            // Cancels only 1 to 999 ms after animateAll. A start at 1000 checked at 1500 gives
            // 500, so the animation is cancelled and the status returns to NoInit, which lets
            // animateAll run again. Checked at 2500, the animation keeps running. A start time of
            // 0 gives a difference far above the limit, so nothing is cancelled.
            if (diffTime < ANIMATION_CANCELABLE_INTERVAL && diffTime >= 1) {
                this.cancelAnimation()
                this.initAnimationTime = 0
                binding.imageLayout.isAnimationHandled = DispatchAnimationStatus.NoInit
            }
        }
    }
    fun resetAnimationStatus() {
        this.cancelAnimation()
        binding.imageLayout.resetAnimationStatus()
    }

    fun check() {
        this.expandButton()
        binding.imageLayout.showPoints()
    }

    fun unCheck() {
        this.collapseButton()
        binding.imageLayout.hidePoints()
    }

    fun setProfileImageUrl(
        url: String,
        placeholder: Int? = null,
        error: Int? = null,
        onLoadFailed: ((GlideException?) -> Unit)? = null,
        onResourceReady: ((Bitmap?) -> Unit)? = null,
        onLoadSuccess: (() -> Unit)? = null
    ) {
        this.profileImageLayout.setImageUrl(
            url,
            placeholder,
            error,
            onLoadFailed,
            onResourceReady,
            onLoadSuccess
        )
    }


}
