/*
 * Builds a card view from the card_large layout whose public properties write straight into its
 * child views: a checkbox, two icon buttons, a warning message and a top caption. The init block
 * inflates the layout first and only then reads XML attributes, because every setter reaches child
 * views. Edit-mode visibility is one rule kept in drawEditableViews and recomputed whenever
 * isEditable or either button flag changes. Top caption handling comes from
 * LargeCardTopCaptionController by interface delegation, and its TypedArray helpers are called
 * from initLargeCardAttrs.
 */
package com.syvario.components.cards

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.load.engine.GlideException
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.setImageUrlFitWidth
import com.syvario.utils.visible
import com.syvario.components.databinding.CardLargeBinding

class LargeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.largeCardStyle,
    defStyleRes: Int = 0
) : Card(context, attrs, defStyleAttr),
    TopCaptionViewController<LargeCard> by LargeCardTopCaptionController() {

    // region Public properties
    var checkboxText: String
        set(value) {
            // There is no backing field here: the checkbox's own text is the stored value, so the
            // getter returns whatever the view currently holds.
            checkBox.text = value
        }
        get() {
            return checkBox.text.toString()
        }

    var buttonLeftIcon: Int = R.drawable.ic_edit
        set(value) {
            field = value
            // Storing the field alone would not change the button, so the image is set on every
            // assignment, including the one made from attributes at init.
            leftButton.setImageResource(value)
        }
        get() {
            return field
        }

    var buttonRightIcon: Int = R.drawable.ic_delete
        set(value) {
            field = value
            rightButton.setImageResource(value)
        }
        get() {
            return field
        }

    var isCheckBoxChecked: Boolean
        set(value) {
            checkBox.isChecked = value
        }
        get() {
            return checkBox.isChecked
        }

    var warningText: String
        set(value) {
            warningMessage.text = value
            // Any assignment shows the warning, even an empty string, and hiding it again takes an
            // explicit hideWarning call.
            showWarning()
        }
        get() {
            return warningMessage.text.toString()
        }

    var isEditable = false
        set(value) {
            field = value
            // Redraws the checkbox and both buttons from this value and the two per-button flags
            // below.
            drawEditableViews(value)
        }

    /**
     * These flags only matter in edit mode: when isEditable is false, both buttons stay gone
     * whatever the flags hold.
     */
    private var shouldShowLeftButton = true
        set(value) {
            field = value
            drawEditableViews(isEditable)
        }

    private var shouldShowRightButton = true
        set(value) {
            field = value
            drawEditableViews(isEditable)
        }
    // endregion

    init {
        // This must run before the attribute readers, since their setters look up child views that
        // exist only after inflation.
        LayoutInflater.from(context).inflate(R.layout.card_large, this, true)
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
        initLargeCardAttrs(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initLargeCardAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.LargeCard, defStyleAttr, defStyleRes
        ).applyAndRecycle {
            // An absent attribute yields null, which leaves the checkbox text or warning
            // untouched, so the warning keeps its layout visibility unless a message is set.
            getString(R.styleable.LargeCard_largeCard_checkbox_text)?.let { checkboxText = it }
            buttonLeftIcon = getResourceId(
                R.styleable.LargeCard_largeCard_leftButtonIcon,
                R.drawable.ic_edit
            )
            buttonRightIcon = getResourceId(
                R.styleable.LargeCard_largeCard_rightButtonIcon,
                R.drawable.ic_delete
            )
            getString(R.styleable.LargeCard_largeCard_warningMessage)?.let { warningText = it }

            // Each of these three assignments triggers a redraw. For example, isEditable=true with
            // showLeftButton=false first shows both buttons, then hides the left one, and ends in
            // the same state a single pass would give.
            isEditable = getBoolean(R.styleable.LargeCard_largeCard_isEditable, false)
            shouldShowLeftButton = getBoolean(R.styleable.LargeCard_largeCard_showLeftButton, true)
            shouldShowRightButton =
                getBoolean(R.styleable.LargeCard_largeCard_showRightButton, true)

            // this@LargeCard is passed because, inside applyAndRecycle, this is the TypedArray
            // rather than the card.
            applyTopCaptionText(this@LargeCard)
            applyTopCaptionIcon(topCaptionIcon)

        }
    }

    // region Interaction methods
    fun setOnLeftButtonClickListener(f: () -> Unit) {
        // Each call replaces the previous listener.
        leftButton.setOnClickListener { f() }
    }

    fun setOnRightButtonClickListener(f: () -> Unit) {
        rightButton.setOnClickListener { f() }
    }

    fun setOnCheckedChangeListener(f: (Boolean) -> Unit) {
        // The listener also fires when isCheckBoxChecked changes the state from code, not only on
        // user taps.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            f(isChecked)
        }
    }
    // endregion

    // region Show/Hide methods
    private fun drawEditableViews(isEditable: Boolean) {
        // The checkbox follows edit mode alone, while each button also needs its own flag to be
        // visible.
        if (isEditable) {
            checkBox.visible()
            if (shouldShowLeftButton) showLeftButton() else hideLeftButton()
            if (shouldShowRightButton) showRightButton() else hideRightButton()
        } else {
            checkBox.gone()
            hideRightButton()
            hideLeftButton()
        }
    }

    fun showLeftButton() = leftButton.visible()
    fun hideLeftButton() = leftButton.gone()

    fun showRightButton() = rightButton.visible()
    fun hideRightButton() = rightButton.gone()

    fun showWarning() = warningMessage.visible()
    fun hideWarning() = warningMessage.gone()
    // endregion

    override fun setImageUrl(
        url: String,
        placeholder: Int?,
        error: Int?,
        onLoadFailed: ((GlideException) -> Unit)?,
        onResourceReady: ((Bitmap) -> Unit)?,
        onLoadSuccess: (() -> Unit)?
    ) {
        // Overrides Card's loader to size the image to the card width, passing every callback
        // through unchanged.
        cardImage.setImageUrlFitWidth(
            url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess
        )
    }
}

// Views of the inflated card_large layout (what the kotlinx synthetic import gave).
private val LargeCard.checkBox get() = CardLargeBinding.bind(this).checkBox
/**
 * Each access binds the view again, so every read repeats the id lookups, and these getters work
 * only after init has inflated card_large.
 */
private val LargeCard.leftButton get() = CardLargeBinding.bind(this).leftButton
private val LargeCard.rightButton get() = CardLargeBinding.bind(this).rightButton
private val LargeCard.topCaptionIcon get() = CardLargeBinding.bind(this).topCaptionIcon
private val LargeCard.warningMessage get() = CardLargeBinding.bind(this).warningMessage
