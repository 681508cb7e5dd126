/*
 * Abstract ConstraintLayout base for a ticket card that finds its child views by id in whatever
 * layout a subclass inflates, and exposes string properties that read and write those views
 * directly. Subclasses pass their styled attributes to initCommonAttrs to set default labels, link
 * handling and corner radius. Assigning discountSummary picks between a price block with a
 * struck-through full price and a discount-only block, and assigning expirationDate reveals the
 * expiration row. The nullable setters ignore null, so once a value is set it cannot be cleared
 * through the property.
 */
package com.syvario.components.ticket

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.util.LinkifyCompat
import com.syvario.components.R
import com.syvario.components.user.UserSummary
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.setImageUrl
import com.syvario.utils.toggleStrikeThrough
import com.syvario.utils.visible

abstract class Ticket @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyle: Int = 0): ConstraintLayout(context,attrs,defStyle) {
    /**
     * Each lookup runs on first access, so these ids must exist in the layout the subclass has
     * already inflated before any property that touches them is used.
     */
    private val ticketTitle: TextView by lazy { findViewById(R.id.titleTextView)}
    private val ticketDescription: TextView by lazy { findViewById(R.id.descriptionTextView)}
    private val ticketUserSummary: UserSummary by lazy { findViewById(R.id.userSummary)}
    private val ticketLocation: TextView by lazy { findViewById(R.id.locationTextView)}
    private val ticketFullPriceLabel: TextView by lazy { findViewById(R.id.fullPriceTitle)}
    private val ticketFullPrice: TextView by lazy { findViewById(R.id.fullPrice)}
    private val ticketSalePriceLabel: TextView by lazy { findViewById(R.id.salePriceTitle)}
    private val ticketSalePrice: TextView by lazy { findViewById(R.id.salePrice)}
    private val ticketDiscountLabel: TextView by lazy { findViewById(R.id.discountTitle)}
    private val ticketDiscount: TextView by lazy {findViewById(R.id.discount)}
    private val ticketDiscountOnlyLabel: TextView by lazy {findViewById(R.id.discountOnlyTitle)}
    private val ticketDiscountOnly: TextView by lazy { findViewById(R.id.discountOnly)}
    private val ticketPriceLayout: View by lazy {findViewById(R.id.priceLayout)}
    private val ticketDiscountLayout: View by lazy {findViewById(R.id.discountLayout)}

    private val ticketExpirationLayout: View by lazy { findViewById(R.id.expirationLayout) }
    private val ticketExpirationTitle: TextView by lazy { findViewById(R.id.expirationTitle) }
    private val ticketExpirationDate: TextView by lazy { findViewById(R.id.expirationDate) }
    private val ticketImage: ImageView by lazy { findViewById(R.id.ticketImage) }

    /**
     * initCommonAttrs uses the current value as the attribute default; for example, with 0f and no
     * ticket_cornerRadius attribute it reads 0 and stores 0f again.
     */
    open var cornerRadius = 0f

    /**
     * Only the description setter reads this flag, so it must be true before description is
     * assigned for links to be added.
     */
    var descriptionClickableLinks = false

    // properties related to the user summary height
    private val DEFAULT_SIZE = ViewGroup.LayoutParams.WRAP_CONTENT
    private var summaryHeight = DEFAULT_SIZE

    // properties accessible outside class to set fields of ticket
    var title: String
        get() = ticketTitle.text.toString()
        set(value) { ticketTitle.text = value }
    var description: String
        get() = ticketDescription.text.toString()
        set(value){
            ticketDescription.text = value
            // Runs after the text is replaced, so web URL spans are built on the new text and no
            // other link types are detected.
            if(descriptionClickableLinks) LinkifyCompat.addLinks(ticketDescription, Linkify.WEB_URLS)
        }
    var userName: String
        get() = ticketUserSummary.title
        set(value) { ticketUserSummary.title = value }
    var location: String
        get() = ticketLocation.text.toString()
        set(value){ ticketLocation.text = value}
    var fullPriceLabel: String
        get() = ticketFullPriceLabel.text.toString()
        set(value){ ticketFullPriceLabel.text = value }
    var discountedPriceLabel: String
        get() = ticketSalePriceLabel.text.toString()
        set(value) { ticketSalePriceLabel.text = value }
    /**
     * The setter writes both labels, so whichever discount layout is visible shows the same text;
     * the getter falls back to the price-layout label only when the discount-only label is blank.
     */
    var discountLabel: String
        get() = if(ticketDiscountOnlyLabel.text.isNotBlank()) ticketDiscountOnlyLabel.text.toString()
                else ticketDiscountLabel.text.toString()
        set(value) {
            ticketDiscountLabel.text = value
            ticketDiscountOnlyLabel.text = value
        }

    var phoneNumber: String? = null
        set(value) {
            // A null assignment keeps the previous number and leaves the user summary subtitle
            // unchanged.
            if(value == null) return
            field = value
            ticketUserSummary.subtitle = UserSummary.Subtitle.PhoneNumber(value)
        }

    // Set Field to only receive a ticket discount summary
    var discountSummary: TicketDiscountSummary? = null
        set(value) {
            if(value == null) return
            field = value
            // The value is stored first, then the matching layout is shown through updateDiscount.
            updateDiscount(value)
        }

    // Set field to only receive an expirationDate
    var expirationDate: ExpirationDate? = null
        set(value) {
            if(value == null) return
            field = value
            showExpiration(value)
        }

    /**
     * Labels are assigned only when their attribute is present, so text already in the inflated
     * layout survives when an attribute is missing.
     */
    protected fun initCommonAttrs(context: Context,
                                  attrs: AttributeSet?,
                                  defStyleAttr: Int,
                                  defStyleRes: Int) {
        context.theme.obtainStyledAttributes(attrs,
            R.styleable.Ticket,
            defStyleAttr,
            defStyleRes).apply {
            applyAndRecycle {

                getString(R.styleable.Ticket_ticket_fullPriceLabel)?.let {fullPriceLabel = it}
                getString(R.styleable.Ticket_ticket_discountedPriceLabel)?.let {discountedPriceLabel = it}
                getString(R.styleable.Ticket_ticket_discountPercentageLabel)?.let{discountLabel = it}
                summaryHeight = getDimensionPixelSize(R.styleable.Ticket_ticket_summaryHeight, -DEFAULT_SIZE)
                descriptionClickableLinks = getBoolean(R.styleable.Ticket_ticket_descriptionClickableLinks, false)
                cornerRadius = getDimensionPixelSize(R.styleable.Ticket_ticket_cornerRadius, cornerRadius.toInt()).toFloat()
            }

        }

    }


    private fun updateDiscount(summary: TicketDiscountSummary) {
        // Each branch shows one layout and hides the other, so after several assignments only the
        // layout for the latest summary kind is visible.
        when(summary) {
            is TicketDiscountSummary.IncludesPrice -> { showPrice(summary)}
            is TicketDiscountSummary.OnlyDiscount -> { showDiscount(summary)}
        }
    }

    private fun showPrice(priceSummary: TicketDiscountSummary.IncludesPrice) {
        ticketSalePrice.text = priceSummary.discountedPrice
        ticketDiscount.text = priceSummary.discountPercentage
        ticketFullPrice.text = priceSummary.fullPrice
        // Only the full price is struck through, marking it as the price before the discount.
        ticketFullPrice.toggleStrikeThrough(true)
        ticketPriceLayout.visible()
        ticketDiscountLayout.gone()
    }

    private fun showDiscount(discountSummary: TicketDiscountSummary.OnlyDiscount) {
        ticketDiscountOnly.text = discountSummary.discountPercentage
        ticketDiscountLayout.visible()
        ticketPriceLayout.gone()
    }

    private fun showExpiration(expiration: ExpirationDate) {
        ticketExpirationTitle.text = expiration.title
        ticketExpirationDate.text = expiration.date
        // Nothing shown here hides this row again once an expiration has been set.
        ticketExpirationLayout.visible()
    }

    fun setImageUrl(url: String, placeholder: Int? = null, error: Int? = null) {
        // The receiver is the ImageView, so this resolves to the imported extension, not back to
        // this method; the placeholder and error values pass through unchanged.
        ticketImage.setImageUrl(url, placeholder, error)
    }


    fun onPhoneClick(callback: (String?) -> Unit){
        // Clicks on any subtitle that is not a phone number are ignored, and the callback receives
        // the formatted number rather than the raw phoneNumber value.
        ticketUserSummary.onSubtitleClick { subtitle ->
            if(subtitle is UserSummary.Subtitle.PhoneNumber) {
                callback(subtitle.formattedPhoneNumber)
            }
        }
    }

}
