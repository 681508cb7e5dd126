/*
 * Draws a ticket as a top and a bottom rounded-corner view joined at a separator. Outer corners
 * follow cornerRadius, inner corners follow notchRadius, and the separator is inset by that radius
 * at each end. Init inflates the layout first, because both setters write to its child views, then
 * applies the shared attributes and then the notch radius.
 */
package com.syvario.components.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import com.syvario.components.databinding.NotchedTicketBinding

class NotchedTicket @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : Ticket(context, attrs, defStyleAttr) {

    override var cornerRadius = 0f
        set(value) {
            field = value
            roundedCornerViewTop.topLeftRadius = value
            roundedCornerViewTop.topRightRadius = value
            roundedCornerViewBottom.bottomLeftRadius = value
            roundedCornerViewBottom.bottomRightRadius = value
        }

    /**
     * Setting it shapes the inner corners and insets the separator; for 12.6f, the margins
     * truncate to 12 px on each side.
     */
    var notchRadius = 0f
        set(value) {
            field = value
            roundedCornerViewTop.bottomLeftRadius = value
            roundedCornerViewTop.bottomRightRadius = value
            roundedCornerViewBottom.topLeftRadius = value
            roundedCornerViewBottom.topRightRadius = value

            val params = separator.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = value.toInt()
            params.marginEnd = value.toInt()
            separator.layoutParams = params
            separator.requestLayout()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.notched_ticket, this, true)
        initCommonAttrs(context, attrs, defStyleAttr, defStyleRes)

        with(getContext().theme.obtainStyledAttributes(attrs, R.styleable.Ticket, defStyleAttr, defStyleRes)) {
            applyAndRecycle {
                // Reads the notch radius in pixels, falling back to the current value; assigning
                // it runs the setter.
                notchRadius = getDimensionPixelSize(R.styleable.Ticket_ticket_notchRadius, notchRadius.toInt()).toFloat()
            }
        }
    }
}

// Views of the inflated notched_ticket layout (what the kotlinx synthetic import gave).
private val NotchedTicket.roundedCornerViewBottom get() = NotchedTicketBinding.bind(this).roundedCornerViewBottom
/**
 * Each read binds this view again to reach the child, so the layout must already be inflated.
 */
private val NotchedTicket.roundedCornerViewTop get() = NotchedTicketBinding.bind(this).roundedCornerViewTop
private val NotchedTicket.separator get() = NotchedTicketBinding.bind(this).separator
